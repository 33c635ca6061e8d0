package app.di

/** A value built by its initializer on first use, once (what LazyFactory.create hands out). */
class LazyHolder<T : Any>(initializer: () -> T) : Lazy<T> by lazy(initializer)
