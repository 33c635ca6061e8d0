/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerK1 extends AndroidInjector {
    interface SubcomponentLowerK1Builder extends AndroidInjector.Factory {

    }
}
