package app.profile

import app.ui.binding.PhoneVerificationBinding
import app.ui.binding.PinEntryBinding2
import app.ui.binding.SettingsFormBinding
import app.ui.binding.TextInputFormBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.more.SignedInHome.binding
import com.draledor.acuvue.consumer.ui.more.SignedInHome.openMore
import com.draledor.acuvue.consumer.ui.more.SignedInHome.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 21, 22: a new phone number from the profile screen, confirmed by the code the backend stand-in texts to it, back to the profile; each of the profile's screens' own error. */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneNumberTest {

    /**
     * Collects everything written to System.out during a test; textTo scans it, and TeeOutput
     * writes into it under the same lock, so a scan never interleaves with a write.
     */
    private val printed = ByteArrayOutputStream()
    /**
     * The real console, kept so stopReading can put it back and TeeOutput can still echo every
     * byte to it.
     */
    private val console = System.out

    /** The backend stand-in prints each text it sends; the test reads them as the phone's owner would. */
    @Before
    fun readTexts() = System.setOut(PrintStream(TeeOutput(console, printed), true))

    /**
     * Without this restore, the PrintStream built for this test instance would remain System.out
     * for whatever runs next.
     */
    @After
    fun stopReading() = System.setOut(console)

    /**
     * Only the single-byte write is overridden; the base OutputStream's array writes call it byte
     * by byte, so every byte reaches both streams in the same order.
     */
    private class TeeOutput(private val first: java.io.OutputStream, private val second: java.io.OutputStream) : java.io.OutputStream() {
        override fun write(b: Int) = synchronized(second) { first.write(b); second.write(b) }
    }

    /**
     * Returns the digits of the most recent "SMS code for <phone>: <digits>" line; if codes 1234
     * and then 5678 were printed for one phone, the result is "5678". last() throws when no such
     * line exists, so call it only after the step that sends the text.
     */
    private fun textTo(phone: String): String = synchronized(printed) {
        Regex("SMS code for $phone: (\\d+)").findAll(printed.toString()).last().groupValues[1]
    }

    /**
     * The profile is reached through More, and its helperLabel opens the change screen; single()
     * fails the test unless exactly one fragment of each expected type is attached.
     */
    private fun changeScreen(home: HomeActivity): PhoneVerificationBinding {
        tap(openMore(home), R.id.profileMenu)
        SignedInHome.settle()
        SignedInHome.touch(home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment2>().single().binding<SettingsFormBinding>().helperLabel)
        SignedInHome.settle(1)
        return home.supportFragmentManager.fragments.filterIsInstance<ChangePhoneNumberFragment>().single().binding()
    }

    /** Moves the sample account back to its number at the backend stand-in, as the same screens would. */
    private fun moveBack(token: String) {
        // Posts a JSON body with the signed-in account's bearer token and returns only the HTTP
        // status; the response body is never read.
        fun post(path: String, body: String) = (URL("http://127.0.0.1:8089/$path").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Authorization", "Bearer $token")
            outputStream.use { it.write(body.toByteArray()) }
            responseCode
        }
        // Refused while the account still has its number.
        if (post("consumer/update/phone", """{"newPhoneNumber":"79001234567"}""") / 100 != 2) return
        // textTo takes the last code printed for the original number, which is the one the update
        // request above just caused.
        post("consumer/update/phone/confirm", """{"newPhoneNumber":"79001234567","otpCode":"${textTo("79001234567")}"}""")
    }

    @Test
    fun aNewNumberIsConfirmedByItsCodeAfterAWrongOne() {
        val home = SignedInHome.start()
        val change = changeScreen(home)
        // Neither step shows a blank line (the number's binding_3 and the code's pinErrorText did).
        assertEquals(emptyList<String>(), Screens.blankLines(change.root))

        // The field takes the number without its leading 7: nine digits leave the send button
        // disabled, and ten enable it.
        change.phoneField.setText("900765432")
        assertFalse(change.timerButton.isEnabled)
        change.phoneField.setText("9007654321")
        assertTrue(change.timerButton.isEnabled)
        change.timerButton.performClick()
        SignedInHome.settle()
        val verify = home.supportFragmentManager.fragments.filterIsInstance<VerifyChangedPhoneNumberFragment>().single().binding<PinEntryBinding2>()
        // The code is read only after settle, once the request has run and the text has been
        // printed.
        val code = textTo("79007654321")
        // The hint shows the full number built from the ten typed digits, formatted as "+7 (900)
        // 765-43-21".
        assertEquals(home.getString(R.string.enter_the_code_that_we_sent, "+7 (900) 765-43-21"), verify.pinHintText.text.toString())
        assertEquals("Code from the SMS", verify.pinInput.hint)
        assertEquals(emptyList<String>(), Screens.blankLines(verify.root))
        try {
            // Whatever the real code is, this guarantees a wrong one: "1111" when the code happens
            // to be "0000", otherwise "0000".
            verify.pinInput.setText(if (code == "0000") "1111" else "0000")
            verify.resendButton.performClick()
            SignedInHome.settle()
            // The refused code surfaces as the error of the pin field's layout.
            assertEquals(home.getString(R.string.verification_error), verify.pinLayout.error)

            verify.pinInput.setText(code)
            // A full code turns the button into the one that sends it.
            assertEquals("Continue", verify.resendButton.text.toString())
            verify.resendButton.performClick()
            SignedInHome.settle()
            // The stored number includes the country digit, matching the number the code was
            // texted to.
            assertEquals("79007654321", TestApp.preferences().userPhoneNumber)
            // Back on the profile that opened the change, showing the new number.
            assertTrue(home.supportFragmentManager.fragments.none { it is VerifyChangedPhoneNumberFragment || it is ChangePhoneNumberFragment })
            val profile = home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment2>().single()
            assertEquals("+7 (900) 765-43-21", profile.binding<SettingsFormBinding>().phoneLabel.text.toString())
        } finally {
            // Runs even when an assertion above fails, using the token saved at sign-in, so the
            // shared sample account never stays on the new number.
            moveBack(TestApp.preferences().accessToken)
        }
    }

    /** Each of the profile's screens shows its own message for its error, not the general one. */
    @Test
    fun aWrongCurrentPinATakenNumberAndAWrongCodeEachShowTheirScreensOwnMessage() {
        val home = SignedInHome.start()
        tap(openMore(home), R.id.profileMenu)
        SignedInHome.settle()
        // Touching the profile's errorLabel opens the PIN change screen.
        SignedInHome.touch(home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment2>().single().binding<SettingsFormBinding>().errorLabel)
        SignedInHome.settle(1)
        val pin = home.supportFragmentManager.fragments.filterIsInstance<ChangePinFragment>().single().binding<TextInputFormBinding>()
        // The three inputs hold a current PIN the account does not have, then two new-PIN entries.
        pin.mFirstInput.setText("111111")
        pin.mSecondInput.setText("654321")
        pin.mThirdInput.setText("111111")
        // Not by finger yet: the screen's layout leaves mSubmit 0 px.
        pin.mSubmitButton.performClick()
        SignedInHome.settle()
        // The wrong current PIN is reported as invalid_credentials in a toast.
        assertEquals(home.getString(R.string.invalid_credentials), ShadowToast.getTextOfLatestToast())
        // Back returns from the PIN screen so changeScreen can start again from More.
        home.onBackPressedDispatcher.onBackPressed()
        SignedInHome.settle(1)

        val change = changeScreen(home)
        change.phoneField.setText("9001234599")
        SignedInHome.touch(change.timerButton)
        SignedInHome.settle()
        // The number this test calls taken is refused with the change screen's own toast, no
        // verification screen opens, and the stored number stays SignedInHome.PHONE.
        assertEquals(home.getString(R.string.change_phone_number_error), ShadowToast.getTextOfLatestToast())
        assertTrue(home.supportFragmentManager.fragments.none { it is VerifyChangedPhoneNumberFragment })
        assertEquals(SignedInHome.PHONE, TestApp.preferences().userPhoneNumber)

        change.phoneField.setText("9007654322")
        SignedInHome.touch(change.timerButton)
        SignedInHome.settle()
        val verify = home.supportFragmentManager.fragments.filterIsInstance<VerifyChangedPhoneNumberFragment>().single().binding<PinEntryBinding2>()
        // The toast count is recorded before the wrong code, so the assertion below proves the
        // code error shows only under the field and raises no toast.
        val toasts = ShadowToast.shownToastCount()
        verify.pinInput.setText(if (textTo("79007654322") == "0000") "1111" else "0000")
        SignedInHome.touch(verify.resendButton)
        SignedInHome.settle()
        assertEquals(home.getString(R.string.verification_error), verify.pinLayout.error)
        assertEquals(toasts, ShadowToast.shownToastCount())
    }
}
