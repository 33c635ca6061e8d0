/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerT1 extends AndroidInjector {
    interface SubcomponentLowerT1Builder extends AndroidInjector.Factory {

    }
}
