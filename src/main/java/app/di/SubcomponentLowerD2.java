/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerD2 extends AndroidInjector {
    interface SubcomponentLowerD2Builder extends AndroidInjector.Factory {

    }
}
