/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentLowerK2 extends AndroidInjector {
    interface SubcomponentLowerK2Builder extends AndroidInjector.Factory {

    }
}
