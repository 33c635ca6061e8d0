/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerC1 extends AndroidInjector {
    interface SubcomponentLowerC1Builder extends AndroidInjector.Factory {

    }
}
