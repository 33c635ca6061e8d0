/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerO0 extends AndroidInjector {
    interface SubcomponentLowerO0Builder extends AndroidInjector.Factory {

    }
}
