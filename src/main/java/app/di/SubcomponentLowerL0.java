/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerL0 extends AndroidInjector {
    interface SubcomponentLowerL0Builder extends AndroidInjector.Factory {

    }
}
