/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerH1 extends AndroidInjector {
    interface SubcomponentLowerH1Builder extends AndroidInjector.Factory {

    }
}
