package defaults

/**
 * What handles an in-app image that failed to load; BitmapHolder is one. The companion carries the Empty default.
 */
interface ImageFailureHandler {
    companion object
}

/** The default a message handler takes when none is passed: the shared empty handler. */
fun ImageFailureHandler.Companion.defaultFailureHandler(): ImageFailureHandler = Empty
