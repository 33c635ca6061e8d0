package compat

import android.content.Intent

/** Reads intent extras with their expected type. */
object IntentExtras {
    /** The extra under key when it is of the given type, else null. */
    @Suppress("DEPRECATION")
    fun <T> getTypedExtra(intent: Intent?, key: String, type: Class<T>): T? {
        val value = intent?.extras?.get(key)
        return if (type.isInstance(value)) type.cast(value) else null
    }
}
