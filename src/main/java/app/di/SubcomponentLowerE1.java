/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerE1 extends AndroidInjector {
    interface SubcomponentLowerE1Builder extends AndroidInjector.Factory {

    }
}
