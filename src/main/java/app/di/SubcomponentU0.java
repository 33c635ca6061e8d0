/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentU0 extends AndroidInjector {
    interface SubcomponentU0Builder extends AndroidInjector.Factory {

    }
}
