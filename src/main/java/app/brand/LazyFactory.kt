package app.brand

/** Values made on first use. */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
