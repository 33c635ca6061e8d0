/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerM2 extends AndroidInjector {
    interface SubcomponentLowerM2Builder extends AndroidInjector.Factory {

    }
}
