package app.di;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own; everything comes from AndroidInjector.
 */
public interface ComponentV0 extends AndroidInjector {
	/**
	 * Empty builder; it adds nothing to AndroidInjector.Factory.
	 */
	interface ComponentV0Builder extends AndroidInjector.Factory {
}
}
