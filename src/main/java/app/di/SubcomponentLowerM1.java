/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerM1 extends AndroidInjector {
    interface SubcomponentLowerM1Builder extends AndroidInjector.Factory {

    }
}
