/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerH extends AndroidInjector {
    interface SubcomponentLowerHBuilder extends AndroidInjector.Factory {

    }
}
