/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentY0 extends AndroidInjector {
    interface SubcomponentY0Builder extends AndroidInjector.Factory {

    }
}
