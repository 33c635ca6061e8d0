/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerK0 extends AndroidInjector {
    interface SubcomponentLowerK0Builder extends AndroidInjector.Factory {

    }
}
