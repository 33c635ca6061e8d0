/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentV1 extends AndroidInjector {
    interface SubcomponentV1Builder extends AndroidInjector.Factory {

    }
}
