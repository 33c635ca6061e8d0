/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerA2 extends AndroidInjector {
    interface SubcomponentLowerA2Builder extends AndroidInjector.Factory {

    }
}
