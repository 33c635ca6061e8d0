/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerF2 extends AndroidInjector {
    interface SubcomponentLowerF2Builder extends AndroidInjector.Factory {

    }
}
