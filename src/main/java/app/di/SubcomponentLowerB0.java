/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerB0 extends AndroidInjector {
    interface SubcomponentLowerB0Builder extends AndroidInjector.Factory {

    }
}
