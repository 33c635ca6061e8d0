/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentW0 extends AndroidInjector {
    interface SubcomponentW0Builder extends AndroidInjector.Factory {

    }
}
