/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerG0 extends AndroidInjector {
    interface SubcomponentLowerG0Builder extends AndroidInjector.Factory {

    }
}
