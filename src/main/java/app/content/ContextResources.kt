/*
 * Reads resources from a given context: getText keeps any styling spans, and getColor goes through
 * ContextCompat.
 */
package app.content

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/** A context's texts and colours by resource id. */
object ContextResources {

    fun getText(context: Context, @StringRes resId: Int): CharSequence = context.getText(resId)

    fun getColor(context: Context, @ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)
}
