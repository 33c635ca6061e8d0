package app.brand

import android.content.Context

/** Drops what a full logout must not leave behind outside the preferences. */
object SessionCleaner {
    fun clear(context: Context) = Analytics.clear(context)
}
