package defaults

/**
 * What loads an in-app image; NoOpValue is one. The companion carries the Empty default.
 */
interface ImageLoader {
    companion object
}
