/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerE2 extends AndroidInjector {
    interface SubcomponentLowerE2Builder extends AndroidInjector.Factory {

    }
}
