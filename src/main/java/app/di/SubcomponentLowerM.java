/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerM extends AndroidInjector {
    interface SubcomponentLowerMBuilder extends AndroidInjector.Factory {

    }
}
