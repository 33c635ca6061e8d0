/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerP0 extends AndroidInjector {
    interface SubcomponentLowerP0Builder extends AndroidInjector.Factory {

    }
}
