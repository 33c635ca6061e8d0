/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerO extends AndroidInjector {
    interface SubcomponentLowerOBuilder extends AndroidInjector.Factory {

    }
}
