/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentY1 extends AndroidInjector {
    interface SubcomponentY1Builder extends AndroidInjector.Factory {

    }
}
