/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerJ extends AndroidInjector {
    interface SubcomponentLowerJBuilder extends AndroidInjector.Factory {

    }
}
