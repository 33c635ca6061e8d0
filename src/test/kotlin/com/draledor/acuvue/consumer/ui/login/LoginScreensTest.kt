package com.draledor.acuvue.consumer.ui.login

import android.app.KeyguardManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.biometry.BiometryEnrollFragment
import app.ui.landing.LandingFragment
import app.ui.otp.CreatePasswordFragment
import app.ui.otp.OtpFragment
import app.ui.otp.PhoneEntryFragment
import captcha.NativeCaptchaBridge
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.views.SmsTimerButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.login.LoginKit.bound
import com.draledor.acuvue.consumer.ui.login.LoginKit.idleUntil
import com.draledor.acuvue.consumer.ui.login.LoginKit.shown
import com.draledor.acuvue.consumer.ui.login.LoginKit.smsCodeFor
import com.draledor.acuvue.consumer.ui.login.LoginKit.tapKeys
import java.time.Duration

/** Jobs 3-6: landing carousel, phone number → SMS code, SMS code entry, password after the code, from LoginActivity as the splash starts it. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {

    @Before
    fun startBackend() {
        TestBackend.start()
        LoginKit.online()
    }

    private fun startLogin(): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun openPhoneEntry(): LoginActivity {
        TestApp.preferences().setFirstStart(false)
        return startLogin()
    }

    private fun typePhone(activity: LoginActivity, digits: String): Button {
        val phone = activity.shown()!!.requireView().findViewById<EditText>(R.id.phoneInput)!!
        phone.requestFocus()
        phone.setText(digits)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.shown()!!.requireView().findViewById<Button>(R.id.continue_button)!!
    }

    private fun requestCode(phone: String = "79001234567"): LoginActivity {
        val activity = openPhoneEntry()
        val next = typePhone(activity, phone.drop(1))
        assertTrue(next.isEnabled)
        next.performClick()
        idleUntil { activity.shown() is OtpFragment }
        return activity
    }

    private fun typeCode(activity: LoginActivity, code: String) {
        val view = activity.shown()!!.requireView()
        listOf(R.id.pinField1, R.id.pinField2, R.id.pinField3, R.id.pinField4).forEachIndexed { i, id ->
            view.findViewById<EditText>(id)!!.setText(code[i].toString())
        }
    }

    /** A number pasted or autofilled whole, with its +7, fills the mask as typed: the 7 is the country code, not the first digit. */
    @Test
    fun aPastedNumberWithItsCountryCodeFillsTheMask() {
        val activity = openPhoneEntry()
        typePhone(activity, "+79001234567")

        assertEquals("+7 (900) 123-45-67", activity.findViewById<EditText>(R.id.phoneInput)!!.text.toString())
    }

    @Test
    fun landingAdvancesItselfAndLogInOpensPhoneEntry() {
        val activity = startLogin()
        val landing = activity.shown() as LandingFragment
        val pager = landing.bound<ViewPager>("onboardingPager")
        assertEquals(0, pager.currentItem)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertEquals(1, pager.currentItem)

        landing.requireView().findViewById<View>(R.id.login_or_registration_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.shown() is PhoneEntryFragment)
        // A finger on the phone step's empty top reaches no button of the landing under it, nor on the code step's.
        assertFalse(LoginKit.reaches(landing.requireView().findViewById(R.id.tutorial_right_button)!!))
        typePhone(activity, "9001234567").performClick()
        idleUntil { activity.shown() is OtpFragment }
        assertFalse(LoginKit.reaches(landing.requireView().findViewById(R.id.tutorial_right_button)!!))
    }

    @Test
    fun leftOnTheFirstLandingPageWrapsToTheLast() {
        val landing = startLogin().shown() as LandingFragment
        val pager = landing.bound<ViewPager>("onboardingPager")

        landing.requireView().findViewById<View>(R.id.tutorial_left_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(pager.adapter!!.count - 1, pager.currentItem)
    }

    @Test
    fun eachLandingDotNamesItsTapAndOpensItsPage() {
        val landing = startLogin().shown() as LandingFragment
        val pager = landing.bound<ViewPager>("onboardingPager")
        fun views(root: View): List<View> = listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
        val dots = views(landing.bound<View>("dotsIndicator")).filter { it.id == R.id.image }.map { it.parent as View }
        assertEquals(pager.adapter!!.count, dots.size)
        assertTrue(dots.all { !it.contentDescription.isNullOrEmpty() })

        SignedInHome.touch(dots[2])

        assertEquals(2, pager.currentItem)
    }

    @Test
    fun phoneNumberRequestsAnSmsCode() {
        val activity = requestCode()

        assertTrue(activity.shown() is OtpFragment)
        assertTrue(smsCodeFor("79001234567") != null)
    }

    @Test
    fun visibleCaptchaOnThePhoneStepPassesItsTokenToTheCodeRequest() {
        // The configuration's switches as the app stores them: captcha on (read by the phone step
        // from this flag), the visible kind; the build's own switch keeps the web captcha.
        TestApp.app.isPromoEnabled = true
        TestApp.app.isAnalyticsEnabled = true
        val activity = openPhoneEntry()

        typePhone(activity, "9005550084").performClick()
        idleUntil(2) { false }
        val webView = activity.findViewById<WebView>(R.id.webView)!!
        val page = shadowOf(webView)
        assertEquals(activity.getString(R.string.captcha, activity.getString(R.string.app_base_url)), page.lastLoadedUrl)
        page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.buttonBar)!!.visibility)
        assertTrue(smsCodeFor("79005550084") == null)
        // The check takes the keys and the finger: neither a typed key nor a finger reaches the phone field under it.
        val phone = activity.findViewById<EditText>(R.id.phoneInput)!!
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_DEL)) }
        assertEquals("+7 (900) 555-00-84", phone.text.toString())
        assertFalse(LoginKit.reaches(phone))
        // The overlay's close shows a close image, not the placeholder exclamation square.
        assertEquals(android.R.drawable.ic_menu_close_clear_cancel, shadowOf(activity.findViewById<ImageButton>(R.id.closeButton_18c)!!.drawable).createdFromResId)

        // The captcha page hands its token to the bridge the activity registered.
        (page.getJavascriptInterface("NativeClient") as NativeCaptchaBridge).onTokenReceived("token-of-the-solved-captcha")
        idleUntil { activity.shown() is OtpFragment }

        assertTrue(activity.shown() is OtpFragment)
        assertTrue(smsCodeFor("79005550084") != null)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.buttonBar)!!.visibility)
    }

    @Test
    fun invisibleCaptchaTokenErrorShowsTheCaptcha() {
        TestApp.app.isPromoEnabled = true
        TestApp.app.isAnalyticsEnabled = false
        val activity = openPhoneEntry()

        typePhone(activity, "9005550085").performClick()
        idleUntil(2) { false }
        val webView = activity.findViewById<WebView>(R.id.webView)!!
        val page = shadowOf(webView)
        assertEquals(activity.getString(R.string.captcha_passby, activity.getString(R.string.app_base_url)), page.lastLoadedUrl)
        page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
        val overlay = activity.findViewById<View>(R.id.buttonBar)!!
        assertEquals(View.GONE, overlay.visibility)

        (page.getJavascriptInterface("NativeClient") as NativeCaptchaBridge).onTokenError()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, overlay.visibility)
        assertTrue(activity.shown() is PhoneEntryFragment)
    }

    /** A finger on the focused, empty code field reaches the field (not the text field frame's placeholder), which asks for the keyboard. */
    @Test
    fun aFingerOnTheFocusedEmptyCodeFieldReachesIt() {
        val field = requestCode().shown()!!.requireView().findViewById<EditText>(R.id.pinField1)!!
        field.requestFocus()
        val keyboard = TestApp.app.getSystemService(InputMethodManager::class.java)!!
        keyboard.hideSoftInputFromWindow(field.windowToken, 0)

        SignedInHome.touch(field)

        assertTrue(shadowOf(keyboard).isSoftInputVisible)
    }

    @Test
    fun nineDigitPhoneKeepsContinueDisabled() {
        val activity = openPhoneEntry()
        // The phone step shows no blank line under its field.
        assertEquals(emptyList<String>(), Screens.blankLines(activity.shown()!!.requireView()))

        assertFalse(typePhone(activity, "900123456").isEnabled)
    }

    @Test
    fun wrongSmsCodeIsRefused() {
        val activity = requestCode()
        val right = smsCodeFor("79001234567")!!
        val wrong = if (right == "0000") "1111" else "0000"

        typeCode(activity, wrong)
        val subtitle = activity.shown()!!.bound<TextView>("subtitleText")
        idleUntil { subtitle.visibility == View.VISIBLE }

        assertTrue(activity.shown() is OtpFragment)
        assertEquals(activity.getString(R.string.error_registration_invalidpin), subtitle.text.toString())
        assertEquals("", activity.shown()!!.requireView().findViewById<EditText>(R.id.pinField1)!!.text.toString())
    }

    @Test
    fun printedSmsCodeOpensCreatePassword() {
        LoginKit.newAccount("79005550081")
        val activity = requestCode("79005550081")
        val fields = listOf(R.id.pinField1, R.id.pinField2, R.id.pinField3, R.id.pinField4).map { activity.shown()!!.requireView().findViewById<EditText>(it)!! }
        val code = smsCodeFor("79005550081")!!

        typeCode(activity, code)
        idleUntil { activity.createPasswordScreen() != null }

        assertTrue(activity.createPasswordScreen()!!.isVisible)
        // The code step stays under it: the keyboard is put away, and neither a key nor a finger on the empty title line reaches a code field.
        assertFalse(shadowOf(TestApp.app.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_5)) }
        assertEquals(code.map(Char::toString), fields.map { it.text.toString() })
        assertFalse(LoginKit.reaches(fields[0]))
    }

    // The phone screen stays under the code screen and answers the code's success too (it opens a
    // fresh code screen in fragment_container); the password screen lies over both, in the root.
    private fun LoginActivity.createPasswordScreen(): CreatePasswordFragment? =
        supportFragmentManager.fragments.filterIsInstance<CreatePasswordFragment>().firstOrNull { it.view != null }

    private fun createPassword(phone: String): CreatePasswordFragment {
        LoginKit.newAccount(phone)
        val activity = requestCode(phone)
        typeCode(activity, smsCodeFor(phone)!!)
        idleUntil { activity.createPasswordScreen() != null }
        return activity.createPasswordScreen()!!
    }

    @Test
    fun newPasswordAfterTheCodeSignsIn() {
        val screen = createPassword("79005550082")
        val submit = screen.requireView().findViewById<Button>(R.id.button_createPassword)!!

        screen.tapKeys("654321")
        assertTrue(submit.isEnabled)
        submit.performClick()
        idleUntil { shadowOf(TestApp.app).peekNextStartedActivity() != null }

        assertEquals(HomeActivity::class.java.name, shadowOf(TestApp.app).nextStartedActivity.component!!.className)
        assertFalse(TestApp.preferences().accessToken.isNullOrEmpty())
    }

    /** On a phone with a screen lock, Save offers the fingerprint over Create a PIN (it opened under it), and Not now goes home. */
    @Test
    fun withAScreenLockSaveOffersTheFingerprintOverTheStep() {
        shadowOf(TestApp.app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        val screen = createPassword("79005550085")
        screen.tapKeys("654321")
        SignedInHome.touch(screen.requireView().findViewById(R.id.button_createPassword)!!)
        val activity = screen.requireActivity()
        idleUntil { activity.supportFragmentManager.fragments.any { it is BiometryEnrollFragment && it.view != null } }
        val offer = activity.supportFragmentManager.fragments.filterIsInstance<BiometryEnrollFragment>().single()

        assertTrue(LoginKit.drawnOver(offer.requireView(), screen.requireView()))
        // A finger on the offer's empty lower part reaches no Save under it.
        assertFalse(LoginKit.reaches(screen.requireView().findViewById(R.id.button_createPassword)!!))
        SignedInHome.tap(offer, R.id.not_now)
        idleUntil { shadowOf(TestApp.app).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(TestApp.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun shortPasswordKeepsSubmitDisabled() {
        val screen = createPassword("79005550083")
        val submit = screen.requireView().findViewById<Button>(R.id.button_createPassword)!!

        screen.tapKeys("12345")
        assertFalse(submit.isEnabled)
        screen.tapKeys("6")
        screen.requireView().findViewById<View>(R.id.btnClear)!!.performClick()
        assertFalse(submit.isEnabled)
    }

    @Test
    fun doneOnTheKeyboardWithNineDigitsAsksForNoCode() {
        val activity = openPhoneEntry()
        typePhone(activity, "900555077")

        activity.shown()!!.requireView().findViewById<EditText>(R.id.phoneInput)!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idleUntil(3) { false }

        // The short number is not sent (Done sent it, as Continue, disabled, would not).
        assertTrue(activity.shown() is PhoneEntryFragment)
        assertTrue(smsCodeFor("7900555077") == null && smsCodeFor("77900555077") == null)
        assertTrue(activity.supportFragmentManager.fragments.none { it is androidx.fragment.app.DialogFragment })
    }

    @Test
    fun aSecondWrongCodeStillOffersANewCode() {
        val activity = requestCode()
        val right = smsCodeFor("79001234567")!!
        val wrong = if (right == "0000") "1111" else "0000"
        val subtitle = activity.shown()!!.bound<TextView>("subtitleText")
        val resend = activity.shown()!!.bound<SmsTimerButton>("timerButton")
        val first = activity.shown()!!.requireView().findViewById<EditText>(R.id.pinField1)!!

        repeat(2) {
            typeCode(activity, wrong)
            // A refused code empties the fields.
            idleUntil { first.text.isEmpty() }
        }
        assertEquals(View.VISIBLE, subtitle.visibility)

        // After each wrong code the button offers a new one (the second one locked it behind a new countdown).
        assertEquals(SmsTimerButton.ActiveState.RESEND_CODE, resend.activeState)
        assertTrue(resend.isEnabled)
    }
}
