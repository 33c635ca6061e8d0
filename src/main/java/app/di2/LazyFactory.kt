package app.di2

object LazyFactory {
    @JvmStatic
    fun <T : Any> create(initializer: () -> T): LazyHolder<T> {
        return LazyHolder(initializer)
    }
}
