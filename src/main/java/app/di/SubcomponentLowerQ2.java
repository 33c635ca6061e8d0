/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerQ2 extends AndroidInjector {
    interface SubcomponentLowerQ2Builder extends AndroidInjector.Factory {

    }
}
