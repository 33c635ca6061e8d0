package app.di;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface ComponentY1 extends AndroidInjector {
	/**
	 * Empty builder; it adds nothing to AndroidInjector.Factory.
	 */
	interface ComponentY1Builder extends AndroidInjector.Factory {
}
}
