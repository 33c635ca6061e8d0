/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerS1 extends AndroidInjector {
    interface SubcomponentLowerS1Builder extends AndroidInjector.Factory {

    }
}
