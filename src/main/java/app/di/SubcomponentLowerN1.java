/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerN1 extends AndroidInjector {
    interface SubcomponentLowerN1Builder extends AndroidInjector.Factory {

    }
}
