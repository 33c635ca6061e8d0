package app.recaptcha

import android.content.Context
import android.preference.PreferenceManager
import app.brand.AppPreferences
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R

/**
 * Switches of biometric login: the feature is built in, the PIN keyboard stays available beside
 * it, and biometric login is on once the user accepted it (ACCEPT_TOUCH_ID_KEY).
 */
object FeatureToggles {

    private const val BIOMETRIC_FEATURE = true
    private const val BIOMETRIC_ONLY = false

    @JvmStatic
    fun isBiometricFeatureEnabled(): Boolean = BIOMETRIC_FEATURE

    /** Whether the built-in features are switched on, as the vision-profile hub reads it. */
    val isEnabled: Boolean get() = BIOMETRIC_FEATURE

    @JvmStatic
    fun isBiometricOnly(): Boolean = BIOMETRIC_ONLY

    @JvmStatic
    fun isBiometricLoginEnabled(): Boolean {
        val app = AcuvueApplication.instance
        return AppPreferences(
            app.getSharedPreferences(app.getString(R.string.preferences_key), Context.MODE_PRIVATE),
            PreferenceManager.getDefaultSharedPreferences(app)
        ).isTouchIdAccepted
    }
}
