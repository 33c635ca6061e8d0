/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentX0 extends AndroidInjector {
    interface SubcomponentX0Builder extends AndroidInjector.Factory {

    }
}
