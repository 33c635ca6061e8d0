/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerI0 extends AndroidInjector {
    interface SubcomponentLowerI0Builder extends AndroidInjector.Factory {

    }
}
