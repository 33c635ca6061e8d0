/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerG extends AndroidInjector {
    interface SubcomponentLowerGBuilder extends AndroidInjector.Factory {

    }
}
