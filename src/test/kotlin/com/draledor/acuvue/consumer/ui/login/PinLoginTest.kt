/*
 * Drives LoginActivity under Robolectric against the test backend for a returning user whose
 * preferences already hold a phone and saved credentials. Each test seeds state first: an account
 * through LoginKit.newAccount, preferences through savedCredentials, and keyguard or biometric
 * shadows. Only then does it start the activity, enter a PIN or drive the biometric prompt shadow,
 * and wait with idleUntil for the outcome. That outcome is a finishing activity with a stored
 * token, an error dialog's text, or an enrolment or info fragment. Setting the seeds before
 * startLogin means they are in place when the activity is built.
 */
package com.draledor.acuvue.consumer.ui.login

import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import app.biometry.BiometryEnrollFragment
import app.biometry.BiometryInfoDialog
import app.login.LoginFragment
import app.storage.PasswordStorage
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.dialogs.AlertDialogFragment
import com.draledor.acuvue.consumer.ui.dialogs.ReferFriendDialog
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.login.LoginKit.bound
import com.draledor.acuvue.consumer.ui.login.LoginKit.idleUntil
import com.draledor.acuvue.consumer.ui.login.LoginKit.shown
import com.draledor.acuvue.consumer.ui.login.LoginKit.tapKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

/** Jobs 7 and 8: a returning user with saved credentials logs in with the PIN or biometrics on LoginActivity's first screen; biometric enrolment after it. */
@RunWith(RobolectricTestRunner::class)
class PinLoginTest {

    /**
     * Starts the backend and goes online before writing preferences. Clearing first start and
     * marking credentials saved lets the tests treat the first shown screen as a LoginFragment.
     */
    private fun savedCredentials(phone: String) {
        TestBackend.start()
        LoginKit.online()
        TestApp.preferences().apply {
            setFirstStart(false)
            setHasUserCredentials(true)
            setUserPhoneNumber(phone)
        }
    }

    /**
     * The predicate is never true, so this idles for the whole bound of 2 instead of stopping
     * early, giving the first screen time to settle.
     */
    private fun startLogin(): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { idleUntil(2) { false } }

    /**
     * The cast fails if any screen other than the PIN screen is shown.
     */
    private fun LoginActivity.typePin(pin: String) = (shown() as LoginFragment).tapKeys(pin)

    /**
     * Only dialogs still showing and holding a message view count. lastOrNull takes the most
     * recently shown one, and the result is null when there is none.
     */
    private fun errorDialog(): TextView? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<TextView>(android.R.id.message) }.lastOrNull()

    private fun errorDialogText(): String? {
        idleUntil { errorDialog() != null }
        return errorDialog()?.text?.toString()
    }

    @Test
    fun savedPhoneAndPinLogIn() {
        LoginKit.newAccount("79005550071")
        savedCredentials("79005550071")
        val activity = startLogin()
        // The PIN logs in at its sixth digit: no "Log in" button stands there doing nothing.
        assertFalse((activity.shown() as LoginFragment).bound<Button>("mSubmitButton").isShown)

        // The sixth digit alone sends the attempt; nothing is tapped to submit.
        activity.typePin("123456")
        idleUntil { activity.isFinishing }

        assertFalse(TestApp.preferences().accessToken.isNullOrEmpty())
        assertEquals(HomeActivity::class.java.name, shadowOf(TestApp.app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unknownLoginIsRefused() {
        // No newAccount call, so the backend does not know this phone.
        savedCredentials("79005550079")
        val activity = startLogin()

        activity.typePin("123456")

        assertEquals(activity.getString(R.string.login_invalid_error_message), errorDialogText())
        assertTrue(TestApp.preferences().accessToken.isNullOrEmpty())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun wrongPinTellsTheAttemptsLeft() {
        LoginKit.newAccount("79005550072")
        savedCredentials("79005550072")
        val activity = startLogin()

        // With 482, the count drops by one per wrong attempt: 4 after the first, 3 after the
        // second.
        activity.typePin("654321")

        assertEquals("Wrong PIN. 4 attempts left", errorDialogText())
        assertTrue(TestApp.preferences().accessToken.isNullOrEmpty())
    }

    /** A key pressed after a wrong PIN's sixth digit sends no second attempt, and the digits shown in number mode are masked again with the dots. */
    @Test
    fun aWrongPinIsSentOnceAndItsShownDigitsClear() {
        LoginKit.newAccount("79005550080")
        savedCredentials("79005550080")
        val activity = startLogin()
        val login = activity.shown() as LoginFragment
        // Switches the keypad to number mode, where the typed digits are shown instead of dots.
        SignedInHome.tap(login, R.id.toggle_label)

        // Five digits; btn1 then completes 654321 and btn7 is a seventh press.
        login.tapKeys("65432")
        // The sixth digit and a seventh come quickly, before the answer to the attempt.
        listOf(R.id.btn1, R.id.btn7).forEach { login.requireView().findViewById<View>(it)!!.performClick() }

        assertEquals("Wrong PIN. 4 attempts left", errorDialogText())
        idleUntil(2) { false }
        val labels = listOf(R.id.label1, R.id.label2, R.id.label3, R.id.label4, R.id.label5, R.id.label6)
        // All six labels are back to the empty circle once the wrong PIN is answered.
        assertEquals(List(6) { "○" }, labels.map { activity.findViewById<TextView>(it)!!.text.toString() })
        // Dismissed so that the next errorDialogText waits for a fresh dialog instead of reading
        // this one.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        login.tapKeys("654321")
        // Exactly one fewer attempt than at 476, so the seventh press sent no attempt of its own.
        assertEquals("Wrong PIN. 3 attempts left", errorDialogText())
    }

    @Test
    fun theLastWrongPinBansTheAccount() {
        LoginKit.newAccount("79005550073")
        savedCredentials("79005550073")
        val activity = startLogin()

        // Five wrong PINs. The wait accepts either an error dialog or the ReferFriendDialog, since
        // the last attempt ends in the latter.
        repeat(5) {
            activity.typePin("654321")
            idleUntil { errorDialog() != null || activity.supportFragmentManager.findFragmentByTag("ReferFriendDialog") != null }
            // Only dialogs with a message view are dismissed, which leaves the ReferFriendDialog
            // in place for the assertion at 498.
            ShadowDialog.getShownDialogs().filter { it.findViewById<TextView>(android.R.id.message) != null }.forEach { it.dismiss() }
            idleUntil(2) { false }
        }

        assertTrue(activity.supportFragmentManager.findFragmentByTag("ReferFriendDialog") is ReferFriendDialog)
        assertTrue(TestApp.preferences().accessToken.isNullOrEmpty())
    }

    /** "Change user" on the PIN screen shows its image, not a bare grey pill, and asks before it changes the user. */
    @Test
    fun changeUserAsksFirst() {
        // No account is created; the test never logs in and only needs the PIN screen.
        savedCredentials("79005550068")
        val activity = startLogin()
        val change = activity.shown()!!.requireView().findViewById<ImageButton>(R.id.cancelBtn)!!
        assertNotNull(change.drawable)

        SignedInHome.touch(change)
        idleUntil(1) { false }

        assertNotNull(activity.supportFragmentManager.findFragmentByTag(AlertDialogFragment::class.java.name))
    }

    /** A PIN login on a device with a screen lock, which offers biometric enrolment before home. */
    private fun enrolmentAfterLogin(phone: String, laterTaps: Int = 0): Pair<LoginActivity, BiometryEnrollFragment> {
        LoginKit.newAccount(phone)
        savedCredentials(phone)
        // Seeds the count of earlier Not now taps; notNowForTheThirdTimeExplainsBiometry passes 2
        // so its own tap is the third.
        TestApp.preferences().setBiometricRememberLater(laterTaps)
        // A secure keyguard is what makes the login here lead to the enrolment offer.
        shadowOf(TestApp.app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        val activity = startLogin()
        activity.typePin("123456")
        idleUntil { activity.supportFragmentManager.fragments.any { it is BiometryEnrollFragment } }
        // single() fails if the enrolment fragment was added more than once.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<BiometryEnrollFragment>().single()
    }

    @Test
    fun notNowAfterLoginGoesHome() {
        val (activity, enrol) = enrolmentAfterLogin("79005550074")
        assertTrue(enrol.requireView().findViewById<android.widget.TextView>(R.id.label)!!.text.isNotBlank())

        SignedInHome.tap(enrol, R.id.not_now)
        idleUntil(2) { false }

        // Read from the activity's shadow, since the start comes from the activity itself.
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun notNowForTheThirdTimeExplainsBiometry() {
        val (activity, enrol) = enrolmentAfterLogin("79005550076", laterTaps = 2)

        SignedInHome.tap(enrol, R.id.not_now)
        idleUntil(2) { false }

        // After the third Not now, a BiometryInfoDialog shows and the activity stays open instead
        // of going home.
        val info = activity.supportFragmentManager.fragments.filterIsInstance<BiometryInfoDialog>().single()
        val sheet = info.requireView()
        // The sheet tells where biometry can be turned on later.
        val message = ArrayList<View>().also { sheet.findViewsWithText(it, activity.getString(R.string.biometry_info_message), View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(message.single().isShown)
        assertFalse(activity.isFinishing)
        // Its close shows a close image, not a bare grey pill, and closes the sheet.
        assertNotNull(sheet.findViewById<ImageButton>(R.id.close)!!.drawable)
        SignedInHome.tap(info, R.id.close)
        idleUntil(1) { false }
        assertFalse(info.isAdded)
    }

    /**
     * The shadow of the app's BiometricManager, shared by every call in the same test.
     */
    private fun biometrics(): ShadowBiometricManager = Shadow.extract(TestApp.app.getSystemService(BiometricManager::class.java))

    @Test
    fun turnOnWithoutEnrolledBiometricsOpensTheSystemEnrolment() {
        // Biometrics report they cannot authenticate, so Turn on must send the user to system
        // enrolment.
        biometrics().setCanAuthenticate(false)
        val (activity, enrol) = enrolmentAfterLogin("79005550075")

        SignedInHome.tap(enrol, R.id.turn_on)

        // Started for a result, so the intent is read from nextStartedActivityForResult.
        assertEquals(Settings.ACTION_BIOMETRIC_ENROLL, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    /** Saved credentials with biometric login accepted on a device with strong biometrics: the login screen opens the prompt. */
    private fun biometricLogin(phone: String, storedPin: String?): LoginActivity {
        savedCredentials(phone)
        TestApp.preferences().setAcceptTouchId(true)
        // A null PIN leaves nothing stored, which the no-stored-PIN test relies on.
        storedPin?.let { PasswordStorage.storePassword(TestApp.app, it) }
        biometrics().setCanAuthenticate(true)
        return startLogin()
    }

    /** The prompt the login screen opened succeeds. */
    private fun biometricSuccess(phone: String, storedPin: String?): LoginActivity {
        val activity = biometricLogin(phone, storedPin)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // A longer bound of 5, since the prompt's success is followed by a backend login before
        // the activity finishes.
        idleUntil(5) { activity.isFinishing }
        return activity
    }

    @Test
    fun biometricSuccessLogsInWithTheStoredPin() {
        LoginKit.newAccount("79005550077")
        val activity = biometricSuccess("79005550077", "123456")

        assertFalse(TestApp.preferences().accessToken.isNullOrEmpty())
        assertEquals(HomeActivity::class.java.name, shadowOf(TestApp.app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun biometricSuccessWithoutAStoredPinDoesNothing() {
        LoginKit.newAccount("79005550078")
        val activity = biometricSuccess("79005550078", null)

        // The prompt succeeded, but with no stored PIN there is nothing to send: no token, and the
        // PIN screen stays.
        assertTrue(TestApp.preferences().accessToken.isNullOrEmpty())
        assertFalse(activity.isFinishing)
        assertTrue(activity.shown() is LoginFragment)
    }

    @Test
    fun theFingerprintKeyReopensADismissedPrompt() {
        LoginKit.newAccount("79005550070")
        val activity = biometricLogin("79005550070", "123456")
        // Cancelling the prompt is what makes the fingerprint key show on the keypad.
        ShadowBiometricPrompt.cancelCurrentSession()
        idleUntil(1) { false }
        // btnCancel doubles as the fingerprint key here; its content description identifies it.
        val key = activity.shown()!!.requireView().findViewById<ImageButton>(R.id.btnCancel)!!
        assertEquals(View.VISIBLE, key.visibility)
        assertEquals("Log in with fingerprint", key.contentDescription)

        SignedInHome.touch(key)
        // Waits for the reopened prompt, since authenticateCurrentSessionSuccessfully acts on the
        // current session only.
        idleUntil(2) { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idleUntil(5) { activity.isFinishing }

        assertFalse(TestApp.preferences().accessToken.isNullOrEmpty())
    }
}
