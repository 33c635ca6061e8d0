/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerC2 extends AndroidInjector {
    interface SubcomponentLowerC2Builder extends AndroidInjector.Factory {

    }
}
