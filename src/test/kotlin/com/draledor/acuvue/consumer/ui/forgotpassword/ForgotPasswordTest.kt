package com.draledor.acuvue.consumer.ui.forgotpassword

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.graphics.drawable.BitmapDrawable
import android.webkit.WebView
import androidx.core.graphics.ColorUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import app.cannotenter.CanNotEnterFragment
import app.cannotenter.ForgotPasswordOneTimePinFragment
import app.cannotenter.ForgotPasswordPhoneNumberFragment
import app.cannotenter.PasswordRecoveryNewPasswordFragment
import app.login.LoginFragment
import app.ui.otp.PhoneEntryFragment
import captcha.NativeCaptchaBridge
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.dialogs.AlertDialogFragment
import com.draledor.acuvue.consumer.ui.login.LoginActivity
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.login.LoginKit.idleUntil
import com.draledor.acuvue.consumer.ui.login.LoginKit.shown
import com.draledor.acuvue.consumer.ui.login.LoginKit.smsCodeFor
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 10 and 11: the can't-log-in menu and password recovery by SMS, in ForgotPasswordActivity as the PIN login opens it. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    @Before
    fun online() {
        TestBackend.start()
        LoginKit.online()
    }

    private fun start(): ForgotPasswordActivity =
        Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get().also { idleUntil(1) { false } }

    private fun ForgotPasswordActivity.tap(id: Int) {
        shown()!!.requireView().findViewById<View>(id)!!.performClick()
        idleUntil(1) { false }
    }

    private fun ForgotPasswordActivity.type(id: Int, text: String) {
        shown()!!.requireView().findViewById<EditText>(id)!!.setText(text)
        idleUntil(1) { false }
    }

    /** The PIN login of a saved user, whose "can't log in" link has opened the menu. */
    private fun loginThatOpenedTheMenu(): Pair<LoginActivity, Intent> {
        TestApp.preferences().apply { setFirstStart(false); setHasUserCredentials(true); setUserPhoneNumber("79001234567") }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idleUntil(1) { false }
        login.shown()!!.requireView().findViewById<View>(R.id.errorTextView)!!.performClick()
        return login to shadowOf(login).nextStartedActivityForResult.intent
    }

    @Test
    fun cantLogInOpensTheMenuWhoseHotLineDials() {
        val (_, opened) = loginThatOpenedTheMenu()
        assertEquals(ForgotPasswordActivity::class.java.name, opened.component!!.className)

        val menu = start()
        assertTrue(menu.shown() is CanNotEnterFragment)
        // Each way out stands under words that name it: no blank line.
        assertEquals(emptyList<String>(), Screens.blankLines(menu.shown()!!.requireView()))
        // The hotline button shows a phone image, not a bare grey pill, and takes a finger.
        assertNotNull(menu.shown()!!.requireView().findViewById<ImageButton>(R.id.btn_call_hot_line)!!.drawable)
        SignedInHome.tap(menu.shown()!!, R.id.btn_call_hot_line)
        assertEquals(Intent.ACTION_DIAL, shadowOf(menu).nextStartedActivity.action)
    }

    @Test
    fun theLoginKeepsItsScreenAfter113AndOpensPhoneEntryAfterAnExit() {
        val (login, opened) = loginThatOpenedTheMenu()

        shadowOf(login).receiveResult(opened, 113, null)
        idleUntil(1) { false }
        assertTrue(login.shown() is LoginFragment)

        login.shown()!!.requireView().findViewById<View>(R.id.errorTextView)!!.performClick()
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        idleUntil(1) { false }
        assertTrue(login.shown() is PhoneEntryFragment)
    }

    @Test
    fun backFromTheMenuAnswers113() {
        val menu = start()

        menu.tap(R.id.btn_back)

        assertTrue(menu.isFinishing)
        assertEquals(113, shadowOf(menu).resultCode)
    }

    @Test
    fun confirmedExitChangesTheUser() {
        val menu = start()

        menu.tap(R.id.btn_exit)
        val confirm = menu.supportFragmentManager.findFragmentByTag(AlertDialogFragment::class.java.name) as AlertDialogFragment
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil(1) { false }

        assertTrue(menu.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(menu).resultCode)
    }

    private fun requestRecoveryCode(phone: String): ForgotPasswordActivity {
        LoginKit.newAccount(phone)
        val activity = start()
        activity.tap(R.id.btn_create_new_pw)
        assertTrue(activity.shown() is ForgotPasswordPhoneNumberFragment)
        activity.type(R.id.phoneInput, phone.drop(1))
        activity.tap(R.id.timer_button)
        idleUntil { activity.shown() is ForgotPasswordOneTimePinFragment }
        return activity
    }

    private fun enterRecoveryCode(activity: ForgotPasswordActivity, phone: String) {
        activity.type(R.id.pinField, smsCodeFor(phone)!!)
        activity.tap(R.id.resend_button)
        idleUntil { activity.shown() is PasswordRecoveryNewPasswordFragment }
    }

    @Test
    fun newPasswordBySmsCode() {
        val activity = requestRecoveryCode("79005550092")
        // The menu stays under the code and new-PIN steps: a finger on their empty parts reaches none of its buttons.
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<CanNotEnterFragment>().single().requireView()
        assertFalse(LoginKit.reaches(menu.findViewById(R.id.btn_exit)!!))
        enterRecoveryCode(activity, "79005550092")
        assertTrue(activity.shown() is PasswordRecoveryNewPasswordFragment)
        assertFalse(LoginKit.reaches(menu.findViewById(R.id.btn_exit)!!))

        activity.type(R.id.newPasswordInput, "246810")
        activity.type(R.id.repeatPasswordInput, "246810")
        activity.tap(R.id.submitButton)
        idleUntil { activity.isFinishing }

        assertEquals(113, shadowOf(activity).resultCode)
        assertTrue(TestApp.preferences().hasUserCredentials())
    }

    @Test
    fun webCaptchaTokenRequestsTheRecoveryCode() {
        // The configuration's captcha switches as the app stores them: on (the default), not
        // Google's, the visible kind.
        TestApp.app.isNotificationsEnabled = false
        TestApp.app.isAnalyticsEnabled = true
        LoginKit.newAccount("79005550094")
        val activity = start()
        activity.tap(R.id.btn_create_new_pw)
        activity.type(R.id.phoneInput, "9005550094")
        activity.tap(R.id.timer_button)
        assertTrue(activity.shown() is ForgotPasswordPhoneNumberFragment)

        // The visible captcha page at the backend stand-in, for the build's site key, shows once loaded.
        val webView = activity.findViewById<WebView>(R.id.webView)!!
        val page = shadowOf(webView)
        assertEquals(activity.getString(R.string.app_base_url) + "captcha?sitekey=" + activity.getString(R.string.smart_captcha_site_key), page.lastLoadedUrl)
        page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.buttonBar)!!.visibility)
        // The check takes the keys and the finger: the keyboard is put away, a typed key leaves the number as entered (it is
        // the one sent), and a finger reaches neither the number nor the menu's back arrow under it.
        assertFalse(shadowOf(activity.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_5)) }
        assertFalse(LoginKit.reaches(activity.findViewById(R.id.phoneInput)!!))
        assertFalse(LoginKit.reaches(activity.findViewById(R.id.btn_back)!!))

        // The captcha page hands its token to the bridge the activity registered.
        (page.getJavascriptInterface("NativeClient") as NativeCaptchaBridge).onTokenReceived("token-of-the-solved-captcha")
        idleUntil { activity.shown() is ForgotPasswordOneTimePinFragment }

        assertTrue(activity.shown() is ForgotPasswordOneTimePinFragment)
        // A new code asked for after the countdown shows the check over the code step, and a finger reaches no code field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        activity.tap(R.id.resend_button)
        page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
        assertTrue(LoginKit.drawnOver(activity.findViewById(R.id.buttonBar)!!, activity.shown()!!.requireView()))
        assertFalse(LoginKit.reaches(activity.findViewById(R.id.pinField)!!))
    }

    /** The code field's digits and hint read 4.5:1 on its blue ground and on the red one a wrong code leaves (2.9:1 and 2.3:1 were). */
    @Test
    fun theCodeFieldReadsOnItsGroundsAndAWrongCodeTurnsItRed() {
        val activity = requestRecoveryCode("79005557202")
        val field = activity.findViewById<EditText>(R.id.pinField)!!
        fun ground() = (field.background as BitmapDrawable).bitmap.getPixel(0, 0)
        // A wrong code: each digit of the one sent, plus one.
        activity.type(R.id.pinField, smsCodeFor("79005557202")!!.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        val normal = ground()
        activity.tap(R.id.resend_button)
        idleUntil { field.text.isEmpty() }
        for (colour in listOf(field.currentTextColor, field.currentHintTextColor)) {
            assertTrue(ColorUtils.calculateContrast(colour, normal) >= 4.5 && ColorUtils.calculateContrast(colour, ground()) >= 4.5)
        }
        assertNotEquals(normal, ground())
    }

    /** After a wrong code the right one typed key by key opens the new-PIN step (the clearing looped, and the first key threw). */
    @Test
    fun theRightCodeTypedKeyByKeyAfterAWrongOneOpensTheNewPinStep() {
        val activity = requestRecoveryCode("79005557501")
        val code = smsCodeFor("79005557501")!!
        val field = activity.findViewById<EditText>(R.id.pinField)!!
        activity.type(R.id.pinField, code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        SignedInHome.tap(activity.shown()!!, R.id.resend_button)
        idleUntil { field.text.isEmpty() }
        assertTrue(field.text.isEmpty() && activity.findViewById<TextInputLayout>(R.id.pinLayout)!!.isErrorEnabled)

        SignedInHome.touch(field)
        code.forEach { field.onCreateInputConnection(EditorInfo())!!.commitText(it.toString(), 1); idleUntil(1) { false } }
        SignedInHome.tap(activity.shown()!!, R.id.resend_button)
        idleUntil { activity.shown() is PasswordRecoveryNewPasswordFragment }
        assertTrue(activity.shown() is PasswordRecoveryNewPasswordFragment)
    }

    @Test
    fun nineDigitPhoneKeepsNextDisabled() {
        val activity = start()
        activity.tap(R.id.btn_create_new_pw)

        activity.type(R.id.phoneInput, "900555009")

        assertFalse(activity.shown()!!.requireView().findViewById<Button>(R.id.timer_button)!!.isEnabled)
    }

    @Test
    fun mismatchedNewPasswordsAreRefused() {
        val activity = requestRecoveryCode("79005550093")
        enterRecoveryCode(activity, "79005550093")

        activity.type(R.id.newPasswordInput, "246810")
        activity.type(R.id.repeatPasswordInput, "246811")
        activity.tap(R.id.submitButton)

        val layout = activity.shown()!!.requireView().findViewById<TextInputLayout>(R.id.newPasswordLayout)!!
        assertEquals(activity.getString(R.string.Profile_PinChangeWrongNewPassword), layout.error.toString())
        assertFalse(activity.isFinishing)
    }
}
