package com.draledor.acuvue.consumer.ui.login

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ui.landing.LandingFragment
import app.ui.otp.CreatePasswordFragment
import app.ui.otp.OtpFragment
import app.ui.otp.PhoneEntryFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.time.Duration

/** Jobs 3-5: landing carousel, phone number → SMS code, SMS code entry, from LoginActivity as the splash starts it. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {

    private val printed = ByteArrayOutputStream()

    @Before
    fun startBackend() {
        TestBackend.start()
        val console = System.out
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { console.write(b); synchronized(printed) { printed.write(b) } }
        }, true))
    }

    private fun idleUntil(seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The screen's binding field, for the views its layout leaves without an id. */
    private fun <T> Fragment.bound(name: String): T {
        val field = javaClass.getDeclaredField("binding").apply { isAccessible = true }
        val binding = field.get(this)
        @Suppress("UNCHECKED_CAST")
        return binding.javaClass.getField(name).get(binding) as T
    }

    private fun LoginActivity.shown(): Fragment? =
        supportFragmentManager.fragments.lastOrNull { it.isAdded && it.view != null }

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

    private fun smsCodeFor(phone: String): String? = synchronized(printed) {
        Regex("SMS code for $phone: (\\d+)").findAll(printed.toString()).lastOrNull()?.groupValues?.get(1)
    }

    private fun requestCode(): LoginActivity {
        val activity = openPhoneEntry()
        val next = typePhone(activity, "9001234567")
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
    fun phoneNumberRequestsAnSmsCode() {
        val activity = requestCode()

        assertTrue(activity.shown() is OtpFragment)
        assertTrue(smsCodeFor("79001234567") != null)
    }

    @Test
    fun nineDigitPhoneKeepsContinueDisabled() {
        val activity = openPhoneEntry()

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
}
