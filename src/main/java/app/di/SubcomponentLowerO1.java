/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerO1 extends AndroidInjector {
    interface SubcomponentLowerO1Builder extends AndroidInjector.Factory {

    }
}
