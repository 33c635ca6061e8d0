package app.di;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface ComponentW1 extends AndroidInjector {
	/**
	 * Empty builder; it adds nothing to AndroidInjector.Factory.
	 */
	interface ComponentW1Builder extends AndroidInjector.Factory {
}
}
