/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentZ1 extends AndroidInjector {
    interface SubcomponentZ1Builder extends AndroidInjector.Factory {

    }
}
