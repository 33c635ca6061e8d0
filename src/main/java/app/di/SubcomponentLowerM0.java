/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerM0 extends AndroidInjector {
    interface SubcomponentLowerM0Builder extends AndroidInjector.Factory {

    }
}
