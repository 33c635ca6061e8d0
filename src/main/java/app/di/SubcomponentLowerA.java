/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerA extends AndroidInjector {
    interface SubcomponentLowerABuilder extends AndroidInjector.Factory {

    }
}
