package app.resources

import android.content.Context
import androidx.annotation.StringRes

/** Reads a string resource in the given context. */
object ResourceText {
    @JvmStatic
    fun getString(context: Context, @StringRes resId: Int): String = context.getString(resId)
}
