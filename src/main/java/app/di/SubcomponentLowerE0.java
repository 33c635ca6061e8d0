/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerE0 extends AndroidInjector {
    interface SubcomponentLowerE0Builder extends AndroidInjector.Factory {

    }
}
