/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerQ0 extends AndroidInjector {
    interface SubcomponentLowerQ0Builder extends AndroidInjector.Factory {

    }
}
