/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerS2 extends AndroidInjector {
    interface SubcomponentLowerS2Builder extends AndroidInjector.Factory {

    }
}
