/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerC0 extends AndroidInjector {
    interface SubcomponentLowerC0Builder extends AndroidInjector.Factory {

    }
}
