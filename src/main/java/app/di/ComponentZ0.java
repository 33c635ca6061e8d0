package app.di;

import H8.b_2;

/**
 * Declares no members of its own; everything comes from b_2.
 */
public interface ComponentZ0 extends b_2 {
	/**
	 * Empty builder; it adds nothing to b_2.a_2.
	 */
	interface ComponentZ0Builder extends b_2.a_2 {
}
}
