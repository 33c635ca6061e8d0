/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerN extends AndroidInjector {
    interface SubcomponentLowerNBuilder extends AndroidInjector.Factory {

    }
}
