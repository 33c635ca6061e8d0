/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentZ0 extends AndroidInjector {
    interface SubcomponentZ0Builder extends AndroidInjector.Factory {

    }
}
