/*
 * Reports whether strong biometrics and a device-credential fallback are usable, from
 * BiometricManager status and FeatureToggles switches; the manager is set in onCreate, so the
 * checks must run after it or the lateinit access throws.
 */
package app.recaptcha

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import androidx.biometric.BiometricManager
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Instrumented
abstract class BiometricBaseActivity : BaseFragment() {

    private lateinit var biometricManager: BiometricManager

    private val isFeatureEnabled
        get() = FeatureToggles.isBiometricFeatureEnabled()

    // Throws when the fragment has no context
    private val isDeviceSecured: Boolean
        get() = (context?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure

    fun canAuthenticate(): Boolean {
            // Any status other than BIOMETRIC_SUCCESS, such as no biometrics enrolled, yields
            // false, and each call logs the raw status.
            val status = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            LogInstrumentation.v("BIOMETRIC", "canAuthenticate = $status")
            return status == BiometricManager.BIOMETRIC_SUCCESS
        }

    fun canUseBiometric(): Boolean =
        canAuthenticate() && isFeatureEnabled && FeatureToggles.isBiometricLoginEnabled()

    /**
     * With the feature toggle off a secure device suffices; with it on, biometric-only must also
     * be off.
     */
    protected fun isFallbackAllowed(): Boolean =
        isDeviceSecured && (!isFeatureEnabled || !FeatureToggles.isBiometricOnly())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        biometricManager = BiometricManager.from(requireActivity())
    }
}
