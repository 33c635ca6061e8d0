/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerT2 extends AndroidInjector {
    interface SubcomponentLowerT2Builder extends AndroidInjector.Factory {

    }
}
