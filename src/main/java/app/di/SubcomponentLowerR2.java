/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerR2 extends AndroidInjector {
    interface SubcomponentLowerR2Builder extends AndroidInjector.Factory {

    }
}
