/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerF1 extends AndroidInjector {
    interface SubcomponentLowerF1Builder extends AndroidInjector.Factory {

    }
}
