/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentX extends AndroidInjector {
    interface SubcomponentXBuilder extends AndroidInjector.Factory {

    }
}
