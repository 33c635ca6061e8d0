/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentV extends AndroidInjector {
    interface SubcomponentVBuilder extends AndroidInjector.Factory {

    }
}
