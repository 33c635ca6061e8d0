package com.draledor.acuvue.consumer.ui.login

import android.widget.TextView
import app.login.LoginFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.dialogs.ReferFriendDialog
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.login.LoginKit.idleUntil
import com.draledor.acuvue.consumer.ui.login.LoginKit.shown
import com.draledor.acuvue.consumer.ui.login.LoginKit.tapKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 7: a returning user with saved credentials logs in with the PIN on LoginActivity's first screen. */
@RunWith(RobolectricTestRunner::class)
class PinLoginTest {

    private fun savedCredentials(phone: String) {
        TestBackend.start()
        LoginKit.online()
        TestApp.preferences().apply {
            setFirstStart(false)
            setHasUserCredentials(true)
            setUserPhoneNumber(phone)
        }
    }

    private fun startLogin(): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { idleUntil(2) { false } }

    private fun LoginActivity.typePin(pin: String) = (shown() as LoginFragment).tapKeys(pin)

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

        activity.typePin("123456")
        idleUntil { activity.isFinishing }

        assertFalse(TestApp.preferences().accessToken.isNullOrEmpty())
        assertEquals(HomeActivity::class.java.name, shadowOf(TestApp.app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unknownLoginIsRefused() {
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

        activity.typePin("654321")

        assertEquals(activity.resources.getQuantityString(R.plurals.login_attempts_error_message, 4, 4), errorDialogText())
        assertTrue(TestApp.preferences().accessToken.isNullOrEmpty())
    }

    @Test
    fun theLastWrongPinBansTheAccount() {
        LoginKit.newAccount("79005550073")
        savedCredentials("79005550073")
        val activity = startLogin()

        repeat(5) {
            activity.typePin("654321")
            idleUntil { errorDialog() != null || activity.supportFragmentManager.findFragmentByTag("ReferFriendDialog") != null }
            ShadowDialog.getShownDialogs().filter { it.findViewById<TextView>(android.R.id.message) != null }.forEach { it.dismiss() }
            idleUntil(2) { false }
        }

        assertTrue(activity.supportFragmentManager.findFragmentByTag("ReferFriendDialog") is ReferFriendDialog)
        assertTrue(TestApp.preferences().accessToken.isNullOrEmpty())
    }
}
