/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerD1 extends AndroidInjector {
    interface SubcomponentLowerD1Builder extends AndroidInjector.Factory {

    }
}
