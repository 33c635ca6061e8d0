/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerN0 extends AndroidInjector {
    interface SubcomponentLowerN0Builder extends AndroidInjector.Factory {

    }
}
