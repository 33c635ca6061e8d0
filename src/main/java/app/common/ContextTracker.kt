package app.common

import android.content.Context
import java.lang.ref.WeakReference

/** Keeps the context a screen was created in, without keeping it alive. */
class ContextTracker {
    private var context: WeakReference<Context>? = null

    fun attach(context: Context?) {
        this.context = context?.let { WeakReference(it) }
    }
}
