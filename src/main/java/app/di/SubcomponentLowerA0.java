/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerA0 extends AndroidInjector {
    interface SubcomponentLowerA0Builder extends AndroidInjector.Factory {

    }
}
