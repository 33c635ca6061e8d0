/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerN2 extends AndroidInjector {
    interface SubcomponentLowerN2Builder extends AndroidInjector.Factory {

    }
}
