/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerJ2 extends AndroidInjector {
    interface SubcomponentLowerJ2Builder extends AndroidInjector.Factory {

    }
}
