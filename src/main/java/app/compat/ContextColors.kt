package app.compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Colours, drawables and strings of a context, through ContextCompat (g = drawable, j = string). */
object ContextColors {

    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    @JvmStatic
    fun getString(context: Context, id: Int): String = ContextCompat.getString(context, id)

    @JvmStatic
    fun resolveString(context: Context, id: Int): String = getString(context, id)

    @JvmStatic
    fun g(context: Context, id: Int): Drawable? = getDrawable(context, id)

    @JvmStatic
    fun j(context: Context, id: Int): String = getString(context, id)
}
