/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentW1 extends AndroidInjector {
    interface SubcomponentW1Builder extends AndroidInjector.Factory {

    }
}
