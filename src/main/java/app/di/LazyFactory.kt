/*
 * Wraps a supplied initializer in a LazyHolder, exposed to Java as a static method.
 */
package app.di

object LazyFactory {
    @JvmStatic
    fun <T : Any> create(initializer: () -> T): LazyHolder<T> {
        return LazyHolder(initializer)
    }
}
