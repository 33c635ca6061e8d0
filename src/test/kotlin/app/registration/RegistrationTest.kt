/*
 * Walks the registration of phones that have no account. A fresh install opens login from the
 * launcher; a phone number and its SMS code lead to the name step, then to the wearing-duration,
 * consent and PIN-creation steps. Each helper builds on the one before and returns the activity
 * with its step's fragment, so a test starts at the step it checks. The backend is started and
 * LoginKit put online before every test, and each test registers a different phone number so the
 * accounts it creates do not collide.
 */
package app.registration

import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.biometry.BiometryEnrollFragment
import app.login.PolicyFragment
import app.ui.binding.WebViewBinding3
import app.ui.otp.OtpFragment
import app.ui.otp.PhoneEntryFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.home.HomeStart
import com.draledor.acuvue.consumer.ui.login.LoginActivity
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.login.LoginKit.bound
import com.draledor.acuvue.consumer.ui.login.LoginKit.idleUntil
import com.draledor.acuvue.consumer.ui.login.LoginKit.shown
import com.draledor.acuvue.consumer.ui.login.LoginKit.smsCodeFor
import com.draledor.acuvue.consumer.ui.login.LoginKit.tapKeys
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.more.SignedInHome.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 9: registration in four steps after the SMS code of a phone without an account. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    /**
     * Runs before each test, so every test starts with the backend up and LoginKit online.
     */
    @Before
    fun online() {
        TestBackend.start()
        LoginKit.online()
    }

    /**
     * Skips fragments of the type that have no view, and returns null when none is showing.
     */
    private inline fun <reified T : Fragment> LoginActivity.screen(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }

    /** A view of the code step, which stays under the registration steps (a finger on a step's empty part reached it). */
    private fun LoginActivity.codeStep(id: Int): View = screen<OtpFragment>()!!.requireView().findViewById(id)!!

    private fun LoginActivity.type(screen: Fragment, id: Int, text: String) {
        // Idling the main looper after each text lets text watchers and posted work finish before
        // the next step acts.
        screen.requireView().findViewById<EditText>(id)!!.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A new install opened from the launcher, its landing's login button, phone and SMS code of a new phone: the code screen opens the name step. */
    private fun nameStep(phone: String): Pair<LoginActivity, RegistrationFormFragment> {
        // A fresh install opened from the launcher starts in LoginActivity, hence the cast.
        val activity = HomeStart.fromLauncher() as LoginActivity
        activity.shown()!!.requireView().findViewById<View>(R.id.login_or_registration_btn)!!.performClick()
        idleUntil { activity.shown() is PhoneEntryFragment }
        // The field takes the number without its leading 7, so "79005550108" is typed as
        // "9005550108".
        activity.type(activity.shown()!!, R.id.phoneInput, phone.drop(1))
        activity.shown()!!.requireView().findViewById<Button>(R.id.continue_button)!!.performClick()
        idleUntil { activity.shown() is OtpFragment }
        // The code texted for this phone; the !! fails the test if none was sent.
        val code = smsCodeFor(phone)!!
        val otp = activity.shown()!!
        // Each digit goes into its own field, code[0] to code[3], so a code shorter than four
        // digits throws here.
        listOf(R.id.pinField1, R.id.pinField2, R.id.pinField3, R.id.pinField4).forEachIndexed { i, id -> activity.type(otp, id, code[i].toString()) }
        idleUntil { activity.screen<RegistrationFormFragment>() != null }
        return activity to activity.screen<RegistrationFormFragment>()!!
    }

    /** Names given in Cyrillic, the step that asks how long lenses have been worn. */
    private fun wearingStep(phone: String): Pair<LoginActivity, WearingDurationFragment> {
        val (activity, names) = nameStep(phone)
        // The name step's fields are found by these ids: the first name goes into emailField and
        // the last name into passwordField.
        activity.type(names, R.id.emailField, "Иван")
        activity.type(names, R.id.passwordField, "Петров")
        names.requireView().findViewById<Button>(R.id.nextButton)!!.performClick()
        idleUntil { activity.screen<WearingDurationFragment>() != null }
        return activity to activity.screen<WearingDurationFragment>()!!
    }

    private fun consentStep(phone: String): Pair<LoginActivity, RegistrationConsentFragment> {
        val (activity, wearing) = wearingStep(phone)
        // Picks an answer, here the first row, before Next is clicked.
        wearing.bound<RecyclerView>("itemList").getChildAt(0).performClick()
        wearing.requireView().findViewById<Button>(R.id.nextButton)!!.performClick()
        idleUntil { activity.screen<RegistrationConsentFragment>() != null }
        return activity to activity.screen<RegistrationConsentFragment>()!!
    }

    /** A finger on the middle of these words of the text, through its window. */
    private fun touchWords(text: TextView, words: String) {
        // The character offset at the middle of the words: words starting at index 40 with 10
        // letters give 45.
        val middle = text.text.indexOf(words) + words.length / 2
        val line = text.layout.getLineForOffset(middle)
        val at = IntArray(2).also { text.getLocationInWindow(it) }
        // Window coordinates: the view's position in the window, plus its padding, plus where the
        // layout draws that character.
        val x = at[0] + text.totalPaddingLeft + text.layout.getPrimaryHorizontal(middle)
        // The vertical midpoint of the line that holds the character.
        val y = at[1] + text.totalPaddingTop + (text.layout.getLineTop(line) + text.layout.getLineBottom(line)) / 2f
        val time = SystemClock.uptimeMillis()
        // Sent from the root view, so the touch goes to whatever lies on top at that point, as a
        // finger's would.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { text.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0)) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun LoginActivity.giveEmail(consent: RegistrationConsentFragment, email: String) {
        // On the consent step the email goes into passwordInput.
        type(consent, R.id.passwordInput, email)
        consent.requireView().findViewById<CheckBox>(R.id.emailCheckbox)!!.performClick()
        consent.requireView().findViewById<CheckBox>(R.id.termsCheckbox)!!.performClick()
        consent.requireView().findViewById<CheckBox>(R.id.rulesCheckBox)!!.performClick()
        val submit = consent.requireView().findViewById<Button>(R.id.submitButton)!!
        // Submit is enabled once the email is typed and all three boxes are checked.
        assertTrue(submit.isEnabled)
        submit.performClick()
        idleUntil(5) { screen<CreatePasswordFragment>() != null }
    }

    /** On Android's smallest phone the consent and PIN steps scroll: each line and button is reached, and Save by finger under the keypad registers. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun theConsentAndPinStepsScrollOnTheSmallestPhone() {
        // cutOff is compared with an empty list: at 320 by 470 dp each line and button of the
        // consent step can be scrolled into view.
        val (activity, consent) = consentStep("79005550108")
        assertEquals(emptyList<String>(), Screens.cutOff(consent.requireView()))
        activity.giveEmail(consent, "ivan.petrov108@example.com")
        val password = activity.screen<CreatePasswordFragment>()!!
        password.tapKeys("123456")
        assertEquals(emptyList<String>(), Screens.cutOff(password.requireView()))

        // touch goes by coordinates, so it registers only if Save lies where a finger can reach it
        // above the keypad.
        touch(password.requireView().findViewById(R.id.submitButton)!!)
        idleUntil { shadowOf(TestApp.app).peekNextStartedActivity() != null }

        // nextStartedActivity removes the intent it returns, unlike the peek used to wait for it.
        assertEquals(HomeActivity::class.java.name, shadowOf(TestApp.app).nextStartedActivity.component!!.className)
    }

    /** On the phone screen, where the consent step's texts lie inside the window, drawn with real text measures to find their words. */
    @Test
    @Config(qualifiers = "w393dp-h851dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun fourStepsRegisterAndSignIn() {
        // Native graphics give real text measurements, which touchWords needs to land on the
        // words.
        val (activity, consent) = consentStep("79005550101")
        // The program rules' box and the terms of use's box (whose words link to the terms) read different words.
        val rules = listOf(R.id.rulesCheckBox, R.id.termsConditionsCheckBox).map { consent.requireView().findViewById<CheckBox>(it)!!.text.toString() }
        // distinct() keeps the list unchanged only if the two texts differ.
        assertEquals(rules.distinct(), rules)
        // A finger on the words naming each document opens its page, and leaves the terms' box as it was.
        // The page shows over the step, and Back returns to the step (it opened under the step).
        val documents = listOf(R.id.phone_consent to "the call consent", R.id.policies_all to "the privacy policy", R.id.policies_all to "the cookie policy",
            R.id.promo_info to "how personal data is used", R.id.termsConditionsCheckBox to "the terms of use")
        val pages = documents.map { (id, words) ->
            touchWords(consent.requireView().findViewById(id)!!, words)
            idleUntil(5) { activity.screen<PolicyFragment>() != null }
            // A touch that opens no page yields null, so the list comparison below shows which
            // document failed.
            activity.screen<PolicyFragment>()?.let { page ->
                assertTrue(LoginKit.drawnOver(page.requireView(), consent.requireView()))
                // The URL is read before Back is pressed; the wait for the page to close keeps
                // each touch from landing on the previous page.
                shadowOf((page.binding as WebViewBinding3).webView).lastLoadedUrl.also { activity.onBackPressed(); idleUntil(5) { activity.screen<PolicyFragment>() == null } }
            }
        }
        assertEquals(listOf(R.string.url_consent_phone_call, R.string.fragment_authorization_policy_url_privacy_policy, R.string.fragment_authorization_policy_url_cookie_policy,
            R.string.reason_of_personal_data_usage_url, R.string.fragment_authorization_policy_url_terms_conditions_policy).map(activity::getString), pages)
        // Touching the link words in the terms box's text did not check the box.
        assertFalse(consent.requireView().findViewById<CheckBox>(R.id.termsConditionsCheckBox)!!.isChecked)
        activity.giveEmail(consent, "ivan.petrov@example.com")
        val password = activity.screen<CreatePasswordFragment>()!!
        // After the consent step, the code step under the PIN step can no longer be reached.
        assertFalse(LoginKit.reaches(activity.codeStep(R.id.pinField1)))

        password.tapKeys("123456")
        // A plain click here: this test checks the outcome, while the small-phone test checks
        // reachability.
        password.requireView().findViewById<Button>(R.id.submitButton)!!.performClick()
        idleUntil { shadowOf(TestApp.app).peekNextStartedActivity() != null }

        val home = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // CLEAR_TASK replaces the login task, so Back from home cannot return to registration.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(TestApp.preferences().accessToken.isNullOrEmpty())
        // The backend's consent records must include at least one that is granted.
        val consents = TestBackend.graphQl("{ consumer { consent { consent value } } }")["consumer"].asJsonObject["consent"].asJsonArray
        assertTrue("$consents", consents.any { it.asJsonObject["consent"].asString == "authoriseJnj" && it.asJsonObject["value"].asBoolean })
    }

    /** On a phone with a screen lock, Save offers the fingerprint over the whole PIN step (a strip under its live keypad), and Not now goes home. */
    @Test
    @Config(qualifiers = "w393dp-h851dp-xhdpi")
    fun withAScreenLockSaveOffersTheFingerprintOverThePinStep() {
        // A secure device makes Save offer fingerprint enrolment instead of going home.
        shadowOf(TestApp.app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        val (activity, consent) = consentStep("79005550107")
        activity.giveEmail(consent, "ivan.petrov107@example.com")
        val password = activity.screen<CreatePasswordFragment>()!!
        password.tapKeys("123456")
        SignedInHome.tap(password, R.id.submitButton)
        idleUntil { activity.screen<BiometryEnrollFragment>() != null }
        val offer = activity.screen<BiometryEnrollFragment>()!!

        // Equal heights mean the offer covers the whole PIN step.
        assertEquals(password.requireView().height, offer.requireView().height)
        // The PIN step's keypad under the offer cannot be reached.
        assertFalse(LoginKit.reaches(password.requireView().findViewById(R.id.btn1)!!))
        SignedInHome.tap(offer, R.id.not_now)
        idleUntil { shadowOf(TestApp.app).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(TestApp.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theWearingStepAsksByNameAndOffersFourDifferentAnswers() {
        val (activity, wearing) = wearingStep("79005550106")
        // The code step under the wearing step cannot be reached.
        assertFalse(LoginKit.reaches(activity.codeStep(R.id.resend_button)))
        val list = wearing.bound<RecyclerView>("itemList")
        // Each row's first child is the CheckedTextView that carries its answer and its checked
        // state.
        fun answers() = (0 until list.childCount).map { (list.getChildAt(it) as ViewGroup).getChildAt(0) as CheckedTextView }

        assertEquals("Иван, how long have you worn contact lenses?", wearing.bound<TextView>("statusText").text.toString())
        // The step says where it stands among the four.
        assertEquals("Step 2 of 4", wearing.bound<TextView>("counterText").text.toString())
        assertEquals(listOf("I have never worn lenses", "Less than a year", "More than a year", "I stopped wearing lenses"), answers().map { it.text.toString() })
        // A finger on the fourth row checks only that answer, as the next assertion shows.
        touch(list.getChildAt(3))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, false, false, true), answers().map { it.isChecked })
        assertTrue(wearing.requireView().findViewById<Button>(R.id.nextButton)!!.isEnabled)
    }

    @Test
    fun theWearingStepsBackReturnsToTheNames() {
        val (activity, wearing) = wearingStep("79005550105")

        wearing.requireView().findViewById<View>(R.id.backButton)!!.performClick()
        // Waits until the wearing step has no view any more, so shown() reads the step now on top.
        idleUntil { activity.screen<WearingDurationFragment>() == null }

        assertTrue(activity.shown() is RegistrationFormFragment)
    }

    @Test
    fun latinLettersInTheFirstNameAreRefused() {
        // With no mistake made yet, the name step shows no blank lines.
        val (activity, names) = nameStep("79005550102")
        // Before a mistake its two error lines take no room: no blank lines under the names.
        assertEquals(emptyList<String>(), Screens.blankLines(names.requireView()))
        assertFalse(LoginKit.reaches(activity.codeStep(R.id.resend_button)))

        activity.type(names, R.id.emailField, "Ivan")

        assertEquals("Write the name in Cyrillic letters", names.bound<TextView>("hintText").text.toString())
        // After "Ivan" is typed, the field holds "Iva" and the hint asks for Cyrillic letters.
        assertEquals("Iva", names.requireView().findViewById<EditText>(R.id.emailField)!!.text.toString())
    }

    @Test
    fun aTakenEmailIsRefused() {
        // Registers this number first, so the email built from it below is already taken.
        LoginKit.newAccount("79005550103")
        val (activity, consent) = consentStep("79005550104")

        assertEquals(emptyList<String>(), Screens.blankLines(consent.requireView()))
        assertFalse(LoginKit.reaches(activity.codeStep(R.id.pinField1)))
        activity.giveEmail(consent, "79005550103@example.com")

        assertEquals(activity.getString(R.string.reg_form_email_taken), consent.bound<TextView>("errorText").text.toString())
        assertTrue(consent.bound<TextView>("errorText").isShown)
        // A refused email keeps registration on the consent step.
        assertTrue(activity.screen<CreatePasswordFragment>() == null)
    }

    @Test
    fun aLatinLetterTypedInsideTheFirstNameIsTheOneTakenOut() {
        val (activity, names) = nameStep("79005550109")
        activity.type(names, R.id.emailField, "Иван")
        val field = names.requireView().findViewById<EditText>(R.id.emailField)!!

        // Inserting "x" after the second letter gives a Latin letter inside a Cyrillic name; the
        // filter takes out only that letter, leaving "Иван" unchanged.
        field.text.insert(2, "x")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Write the name in Cyrillic letters", names.bound<TextView>("hintText").text.toString())
        assertEquals("Иван", field.text.toString())
    }
}
