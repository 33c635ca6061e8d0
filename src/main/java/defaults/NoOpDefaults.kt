/*
 * Shares one NoOpValue instance as ImageLoader.Empty through a companion extension property.
 */
package defaults

private val EMPTY = NoOpValue()

val ImageLoader.Companion.Empty: ImageLoader
    get() = EMPTY
