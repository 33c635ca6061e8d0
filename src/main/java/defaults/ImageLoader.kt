package defaults

/**
 * What loads an in-app image; NoOpValue is one. The companion carries the Empty default.
 */
interface ImageLoader {
    companion object
}

/** The default a message handler takes when none is passed: the shared no-op loader. */
fun ImageLoader.Companion.defaultImageLoader(): ImageLoader = Empty
