/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerH0 extends AndroidInjector {
    interface SubcomponentLowerH0Builder extends AndroidInjector.Factory {

    }
}
