/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerH2 extends AndroidInjector {
    interface SubcomponentLowerH2Builder extends AndroidInjector.Factory {

    }
}
