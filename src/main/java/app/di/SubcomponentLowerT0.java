/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerT0 extends AndroidInjector {
    interface SubcomponentLowerT0Builder extends AndroidInjector.Factory {

    }
}
