/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerR1 extends AndroidInjector {
    interface SubcomponentLowerR1Builder extends AndroidInjector.Factory {

    }
}
