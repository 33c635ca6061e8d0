/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerO2 extends AndroidInjector {
    interface SubcomponentLowerO2Builder extends AndroidInjector.Factory {

    }
}
