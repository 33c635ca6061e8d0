/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentY extends AndroidInjector {
    interface SubcomponentYBuilder extends AndroidInjector.Factory {

    }
}
