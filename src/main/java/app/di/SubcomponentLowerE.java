/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerE extends AndroidInjector {
    interface SubcomponentLowerEBuilder extends AndroidInjector.Factory {

    }
}
