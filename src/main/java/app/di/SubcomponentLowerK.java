/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerK extends AndroidInjector {
    interface SubcomponentLowerKBuilder extends AndroidInjector.Factory {

    }
}
