/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerF0 extends AndroidInjector {
    interface SubcomponentLowerF0Builder extends AndroidInjector.Factory {

    }
}
