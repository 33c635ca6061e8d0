/*
 * Shares one empty BitmapHolder as ImageFailureHandler.Empty through a companion extension
 * property.
 */
package defaults

private val EMPTY = BitmapHolder()

val ImageFailureHandler.Companion.Empty: ImageFailureHandler
    get() = EMPTY
