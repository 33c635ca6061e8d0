/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentU2Lower extends AndroidInjector {
    interface SubcomponentU2LowerBuilder extends AndroidInjector.Factory {

    }
}
