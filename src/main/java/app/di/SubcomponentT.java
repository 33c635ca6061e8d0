/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentT extends AndroidInjector {
    interface SubcomponentTBuilder extends AndroidInjector.Factory {

    }
}
