/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerL2 extends AndroidInjector {
    interface SubcomponentLowerL2Builder extends AndroidInjector.Factory {

    }
}
