/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerJ0 extends AndroidInjector {
    interface SubcomponentLowerJ0Builder extends AndroidInjector.Factory {

    }
}
