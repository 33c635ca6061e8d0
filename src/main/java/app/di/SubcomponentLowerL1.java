/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerL1 extends AndroidInjector {
    interface SubcomponentLowerL1Builder extends AndroidInjector.Factory {

    }
}
