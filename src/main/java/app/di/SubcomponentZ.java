/*
 * Extends AndroidInjector; its nested builder adds nothing beyond AndroidInjector.Factory.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface SubcomponentZ extends AndroidInjector {
    interface SubcomponentZBuilder extends AndroidInjector.Factory {

    }
}
