/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerS0 extends AndroidInjector {
    interface SubcomponentLowerS0Builder extends AndroidInjector.Factory {

    }
}
