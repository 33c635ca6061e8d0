/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerD0 extends AndroidInjector {
    interface SubcomponentLowerD0Builder extends AndroidInjector.Factory {

    }
}
