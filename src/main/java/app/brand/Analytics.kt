package app.brand

import android.app.Activity
import android.content.Context
import io.appmetrica.analytics.AppMetrica

/**
 * The signed-in phone number kept for the next login, and the login events reported to
 * AppMetrica.
 */
object Analytics {
    private const val PREFERENCES = "analytics"
    private const val USER_NAME = "USER_NAME"

    @JvmStatic
    val instance: Analytics
        get() = this

    private fun preferences(context: Context) = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The phone number saved at the last login, or null. */
    fun getSavedPhone(context: Context): String? = preferences(context).getString(USER_NAME, null)

    fun saveUserName(context: Context, phone: String?) {
        preferences(context).edit().putString(USER_NAME, phone).apply()
    }

    /** Keeps the phone number the user signed in with; the password itself is not kept here. */
    fun saveCredentials(context: Context, pin: String, phone: String) {
        saveUserName(context, phone)
    }

    /** Forgets the saved phone number (full logout). */
    fun clear(context: Context) {
        preferences(context).edit().clear().apply()
    }

    @JvmStatic
    fun trackLoginAttempt(context: Context, phone: String) = AppMetrica.reportEvent("Login_Attempt")

    @JvmStatic
    fun trackLoginSuccess(context: Context, method: String, phone: String) = AppMetrica.reportEvent("Login_Success")

    @JvmStatic
    fun trackPinUpdate(context: Context, pin: String?, hashedPhone: String?) = AppMetrica.reportEvent("Pin_Update")

    @JvmStatic
    fun logEvent(config: Any?, phone: String?) = AppMetrica.reportEvent("Phone_Update")

    /** The name analytics use for the screen the activity shows. */
    fun getScreenName(activity: Activity): String? = activity.javaClass.simpleName
}
