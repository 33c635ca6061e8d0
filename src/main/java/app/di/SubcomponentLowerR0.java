/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerR0 extends AndroidInjector {
    interface SubcomponentLowerR0Builder extends AndroidInjector.Factory {

    }
}
