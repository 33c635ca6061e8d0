/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentU1 extends AndroidInjector {
    interface SubcomponentU1Builder extends AndroidInjector.Factory {

    }
}
