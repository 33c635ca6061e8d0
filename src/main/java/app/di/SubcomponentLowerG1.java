/*
 * Bare AndroidInjector subtype whose builder inherits everything from AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerG1 extends AndroidInjector {
    interface SubcomponentLowerG1Builder extends AndroidInjector.Factory {

    }
}
