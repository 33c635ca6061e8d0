/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerB2 extends AndroidInjector {
    interface SubcomponentLowerB2Builder extends AndroidInjector.Factory {

    }
}
