/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentV0 extends AndroidInjector {
    interface SubcomponentV0Builder extends AndroidInjector.Factory {

    }
}
