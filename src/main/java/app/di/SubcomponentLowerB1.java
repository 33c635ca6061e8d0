/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerB1 extends AndroidInjector {
    interface SubcomponentLowerB1Builder extends AndroidInjector.Factory {

    }
}
