/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerL extends AndroidInjector {
    interface SubcomponentLowerLBuilder extends AndroidInjector.Factory {

    }
}
