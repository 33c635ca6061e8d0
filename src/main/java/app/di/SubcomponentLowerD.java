/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerD extends AndroidInjector {
    interface SubcomponentLowerDBuilder extends AndroidInjector.Factory {

    }
}
