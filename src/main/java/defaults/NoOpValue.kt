/*
 * Declares NoOpValue, an ImageLoader with no body apart from an empty companion.
 */
package defaults

class NoOpValue() : ImageLoader {

    companion object {

    }
}
