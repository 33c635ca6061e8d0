/*
 * Wraps an optional Bitmap, null by default, as an ImageFailureHandler.
 */
package defaults

import android.graphics.Bitmap

class BitmapHolder(private val bitmap: Bitmap? = null) : ImageFailureHandler
