/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerJ1 extends AndroidInjector {
    interface SubcomponentLowerJ1Builder extends AndroidInjector.Factory {

    }
}
