package oc

/** The app's scrambled name for kotlin's LazyKt (a = lazy). */
object n_2 {
    fun <T> a(initializer: () -> T): Lazy<T> = lazy(initializer)
}
