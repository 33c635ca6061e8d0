/*
 * Shows the biometric opt-in screen and handles its two buttons. Turning biometrics on either runs
 * a BiometricPrompt or, when authentication is not possible yet, opens the system enrollment
 * settings. Both paths end by setting touch ID acceptance in config and opening HomeActivity.
 * Declining raises a counter kept in config, and that counter decides both the label shown on the
 * screen and whether declining opens BiometryInfoDialog or goes straight home.
 */
package app.biometry

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import app.recaptcha.BiometricBaseActivity
import app.ui.binding.BiometryEnrollBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.home.HomeActivity

internal class BiometryEnrollFragment : BiometricBaseActivity() {

    /**
     * Decline count at which the screen switches to reminder behaviour. onCreateView tests it with
     * == to pick the label, and onClick tests it with >= to decide whether to open the dialog.
     */
    private val remindLimit = 2
    private lateinit var binding: BiometryEnrollBinding

    /**
     * Registered as a field initializer, so it exists before the fragment starts, as AndroidX
     * requires of registerForActivityResult. The result is passed on without being read.
     */
    private val enrollLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            this.onEnrollResult(result)
        }

    private fun markEnabled() {
        config.setAcceptTouchId(true)
    }

    /**
     * The result code is not read, so any return from the settings screen sets touch ID acceptance
     * and leaves for home.
     */
    private fun onEnrollResult(result: ActivityResult) {
        markEnabled()
        goHomeAndFinish()
    }

    private fun startBiometricAuth() {
        if (canAuthenticate()) {
            // The prompt is stored in biometricPrompt before authenticate is called. A successful
            // authentication reaches encryptAndStoreServerToken.
            this.biometricPrompt = BiometricHelper.createPrompt(this, ::encryptAndStoreServerToken)
            val promptInfo = BiometricHelper.createPromptInfo(requireActivity())
            biometricPrompt.authenticate(promptInfo)
            return
        }

        // The enrollment screen is only launched on API 30 and above
        val sdkInt = Build.VERSION.SDK_INT
        // Below API 30, when authentication is not possible, a tap on turn_on does nothing.
        if (sdkInt >= 30) {
            val intent = if (sdkInt >= 30) {
                Intent("android.settings.BIOMETRIC_ENROLL")
            } else if (sdkInt >= 28) {
                Intent("android.settings.FINGERPRINT_ENROLL")
            } else {
                Intent("android.settings.SECURITY_SETTINGS")
            }
            enrollLauncher.launch(intent)
        }
    }

    /**
     * Read-then-write on config. onClick calls it after choosing its branch, so that choice sees
     * the count from before the current tap.
     */
    private fun incrementPromptCount() {
        val count = config.getBiometricRememberLater()
        config.setBiometricRememberLater(count + 1)
    }

    /**
     * The authentication result is ignored. Success alone enables biometrics.
     */
    private fun encryptAndStoreServerToken(result: BiometricPrompt.AuthenticationResult) {
        markEnabled()
        goHomeAndFinish()
    }

    /**
     * Starts HomeActivity and then finishes the host activity, so Back does not return to this
     * screen.
     */
    protected open fun goHomeAndFinish() {
        startActivity(Intent(activity, HomeActivity::class.java))
        activity.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setActionBarVisible(false)
        binding = BiometryEnrollBinding.inflate(inflater, container, false)
        binding.viewModel = this
        binding.lifecycleOwner = viewLifecycleOwner
        // Worked example with remindLimit 2: taps at counts 0 and 1 go home and leave the count at
        // 1, then 2. On the next visit the reminder label shows. That tap opens the dialog and
        // leaves 3, after which the default label returns.
        if (config.getBiometricRememberLater() == remindLimit) {
            binding.label.text = this.getResources().getString(R.string.biometry_reminder_label)
        }
        return binding.root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.not_now -> {
                // At 2 or more every tap opens the dialog instead of going home, and the count
                // keeps growing.
                if (config.getBiometricRememberLater() >= remindLimit) {
                    logMessage("BiometryScreen_DontRemindButtonClick")
                    BiometryInfoDialog.show(this)
                } else {
                    logMessage("BiometryScreen_LaterButtonClick")
                    goHomeAndFinish()
                }
                incrementPromptCount()
                return
            }

            R.id.turn_on -> {
                logMessage("BiometryScreen_TurnOnButtonClick")
                startBiometricAuth()
                return
            }
        }
    }

    private lateinit var biometricPrompt: BiometricPrompt
}
