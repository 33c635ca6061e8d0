/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentU0Lower extends AndroidInjector {
    interface SubcomponentU0LowerBuilder extends AndroidInjector.Factory {

    }
}
