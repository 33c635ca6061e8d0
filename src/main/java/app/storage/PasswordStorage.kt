package app.storage

import android.content.Context

/** The password that a successful biometric check submits for the saved user. */
object PasswordStorage {

    private const val PREFERENCES = "password_storage"
    private const val PASSWORD = "PASSWORD"

    private fun preferences(context: Context) =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun storePassword(context: Context, password: String) {
        preferences(context).edit().putString(PASSWORD, password).apply()
    }

    /** The stored password, or null when none is stored. */
    fun getStoredPassword(context: Context): String? =
        preferences(context).getString(PASSWORD, null)
}
