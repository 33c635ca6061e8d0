/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerI2 extends AndroidInjector {
    interface SubcomponentLowerI2Builder extends AndroidInjector.Factory {

    }
}
