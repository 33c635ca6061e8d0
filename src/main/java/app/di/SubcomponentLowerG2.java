/*
 * Injector subcomponent whose empty builder only inherits AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerG2 extends AndroidInjector {
    interface SubcomponentLowerG2Builder extends AndroidInjector.Factory {

    }
}
