/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerI1 extends AndroidInjector {
    interface SubcomponentLowerI1Builder extends AndroidInjector.Factory {

    }
}
