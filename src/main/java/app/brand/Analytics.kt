package app.brand

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.common.FragmentNav
import app.storage.PasswordStorage

/**
 * Keeps what the login screens remember about the user between sessions: the phone number last
 * entered and, after a login, the password for biometric login.
 */
object Analytics {

    private const val PREFERENCES = "analytics"
    private const val SAVED_PHONE = "SAVED_PHONE"

    @JvmStatic
    val instance: Analytics
        get() = this

    private fun preferences(context: Context) =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The phone number last entered, or null when none was saved. */
    fun getSavedPhone(context: Context): String? =
        preferences(context).getString(SAVED_PHONE, null)

    fun saveUserName(context: Context, phone: String?) {
        preferences(context).edit().putString(SAVED_PHONE, phone).apply()
    }

    /** Saves the phone and, when one is given, the password that biometric login submits. */
    fun saveCredentials(context: Context, pin: String?, phone: String?) {
        saveUserName(context, phone)
        if (!pin.isNullOrEmpty()) {
            PasswordStorage.storePassword(context, pin)
        }
    }

    fun trackLoginAttempt(context: Context, phone: String?) = saveUserName(context, phone)

    fun trackLoginSuccess(context: Context, pin: String?, phone: String?) = saveCredentials(context, pin, phone)

    /** A changed password replaces the one kept for biometric login. */
    fun trackPinUpdate(context: Context, pin: String?, phoneHash: String?) {
        if (!pin.isNullOrEmpty()) {
            PasswordStorage.storePassword(context, pin)
        }
    }

    /** The screen shown on top of the activity, named for the error dialog; null when none. */
    fun getScreenName(activity: Activity?): String? =
        (activity as? AppCompatActivity)?.let { FragmentNav.getTopFragment(it) }?.javaClass?.simpleName
}
