/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerA1 extends AndroidInjector {
    interface SubcomponentLowerA1Builder extends AndroidInjector.Factory {

    }
}
