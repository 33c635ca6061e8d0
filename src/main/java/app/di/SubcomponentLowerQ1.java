/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerQ1 extends AndroidInjector {
    interface SubcomponentLowerQ1Builder extends AndroidInjector.Factory {

    }
}
