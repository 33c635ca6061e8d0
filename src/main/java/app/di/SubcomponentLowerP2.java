/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerP2 extends AndroidInjector {
    interface SubcomponentLowerP2Builder extends AndroidInjector.Factory {

    }
}
