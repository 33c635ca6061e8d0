/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerB extends AndroidInjector {
    interface SubcomponentLowerBBuilder extends AndroidInjector.Factory {

    }
}
