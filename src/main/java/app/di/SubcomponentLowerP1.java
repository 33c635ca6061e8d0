/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerP1 extends AndroidInjector {
    interface SubcomponentLowerP1Builder extends AndroidInjector.Factory {

    }
}
