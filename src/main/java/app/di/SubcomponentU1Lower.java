/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentU1Lower extends AndroidInjector {
    interface SubcomponentU1LowerBuilder extends AndroidInjector.Factory {

    }
}
