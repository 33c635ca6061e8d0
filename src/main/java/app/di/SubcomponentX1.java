/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentX1 extends AndroidInjector {
    interface SubcomponentX1Builder extends AndroidInjector.Factory {

    }
}
