/*
 * Checks the communication-preferences screen and the profile form, both opened from the More menu
 * after SignedInHome.start signs in. Helpers open a screen and return its view binding; for
 * preferences they also fetch ProfileEditViewModel from the activity's ViewModelProvider, whose
 * liveData holds the status of the last save. Each test changes a switch, a field or a date, runs
 * pending work with settle, and then reads the outcome from the model, from TestApp.preferences()
 * or from the backend through TestBackend.graphQl. Tests that edit the shared account's name put
 * it back afterwards.
 */
package app.profile

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.brand.DateTimes
import app.phone.Resource
import app.ui.binding.SettingsBinding
import app.ui.binding.SettingsFormBinding
import app.ui.binding.TextInputFormBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.dialogs.ActionDialogFragment
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.more.SignedInHome.binding
import com.draledor.acuvue.consumer.ui.more.SignedInHome.openMore
import com.draledor.acuvue.consumer.ui.more.SignedInHome.tap
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.joda.time.DateTime

/** Jobs 19 and 20: communication preferences and the profile form, from the More menu, signed in to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

    /**
     * Taps the menu item on the More screen, then settles so the opened fragment is attached
     * before callers look for it.
     */
    private fun openFromMore(home: HomeActivity, item: Int) {
        tap(openMore(home), item)
        SignedInHome.settle()
    }

    /**
     * Returns the activity-held ProfileEditViewModel, so the assertions read the model whose
     * liveData and verifying the screen's saves update.
     */
    private fun preferences(home: HomeActivity): Pair<SettingsBinding, ProfileEditViewModel> {
        openFromMore(home, R.id.notificationsButton)
        val screen = home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        return screen.binding<SettingsBinding>() to ViewModelProvider(home)[ProfileEditViewModel::class.java]
    }

    /** A finger's tap: the switch is pressed while it toggles. */
    private fun press(switch: SwitchCompat) {
        // The pressed flag makes the toggle count as the user's: the next test shows that a change
        // made in code without it saves nothing.
        switch.isPressed = true
        switch.performClick()
        // Cleared at once, so a later change made in code is not taken for a tap.
        switch.isPressed = false
        SignedInHome.settle()
    }

    @Test
    fun aTappedSwitchSavesTheChoice() {
        val home = SignedInHome.start()
        val (binding, model) = preferences(home)
        assertEquals(View.VISIBLE, binding.root.visibility)
        assertTrue(binding.thirdSwitch.isChecked)

        press(binding.thirdSwitch)
        // The failure message is the save error's stack trace, so a failed save shows its cause
        // rather than just a wrong status.
        assertEquals(model.liveData.value?.error?.stackTraceToString(), Resource.ResourceStatus.SUCCESS, model.liveData.value?.status)
        // The first tap unchecks the switch, which starts checked, and verifying follows as false;
        // the second tap restores both to true.
        assertEquals(false, model.verifying.value)

        press(binding.thirdSwitch)
        assertEquals(model.liveData.value?.error?.stackTraceToString(), Resource.ResourceStatus.SUCCESS, model.liveData.value?.status)
        assertEquals(true, model.verifying.value)
    }

    @Test
    fun aSwitchChangedInCodeSavesNothingAndPushAsksForSystemNotifications() {
        val home = SignedInHome.start()
        val (binding, model) = preferences(home)

        // Changing push from code flips the switch but starts no save, so liveData stays null.
        model.setPushEnabled(false)
        SignedInHome.settle(1)
        assertFalse(binding.secondSwitch.isChecked)
        assertNull(model.liveData.value)

        // With system notifications off, pressing the push switch shows a dialog instead of
        // saving, which the null liveData below confirms.
        shadowOf(home.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        press(binding.secondSwitch)

        // The dialog is found by the tag of its class's simple name; each !! fails the test if the
        // dialog or its window is not there.
        val dialog = (home.supportFragmentManager.findFragmentByTag(ActionDialogFragment::class.java.simpleName) as DialogFragment).dialog!!.window!!.decorView
        assertEquals(home.getString(R.string.push_dialog_title), dialog.findViewById<TextView>(R.id.titleView)!!.text.toString())
        assertEquals(home.getString(R.string.push_dialog_message), dialog.findViewById<TextView>(R.id.messageView)!!.text.toString())
        // Neither the screen nor its dialog shows a blank line (the screen's binding_6 and labelText_593, the dialog's footerView did).
        assertEquals(emptyList<String>(), Screens.blankLines(binding.root) + Screens.blankLines(dialog))
        assertNull(model.liveData.value)
    }

    @Test
    fun anEditedNameIsSaved() {
        val home = SignedInHome.start()
        val binding = profileForm(home)
        val model = ViewModelProvider(home)[ProfileEditViewModel::class.java]
        // secondNameField holds the first name, as the hint test below confirms.
        assertEquals("Анна", binding.secondNameField.text.toString())

        binding.secondNameField.setText("Алина")
        binding.submitButton.performClick()
        SignedInHome.settle()
        assertEquals(model.liveData.value?.error?.stackTraceToString(), Resource.ResourceStatus.SUCCESS, model.liveData.value?.status)
        // The stored full name is the edited first name followed by the unchanged last name.
        assertEquals("Алина Иванова", TestApp.preferences().userFullName)

        // Restores the original first name so other tests see the account as it started.
        binding.secondNameField.setText("Анна")
        binding.submitButton.performClick()
        SignedInHome.settle()
        assertEquals("Анна Иванова", TestApp.preferences().userFullName)
    }

    @Test
    fun aSavedProfileKeepsEachConsentsOwnDate() {
        val binding = profileForm(SignedInHome.start())
        binding.submitButton.performClick()
        SignedInHome.settle()

        // Reads every consent of the account back from the backend after a save with no edits.
        val consents = TestBackend.graphQl("{ consumer { consent { date } } }")["consumer"].asJsonObject["consent"].asJsonArray
        // Mapping to a set collapses equal dates, so one element means each consent still carries
        // the single stored timestamp and the save restamped none of them.
        assertEquals(setOf("2024-03-01T10:00:00Z"), consents.map { it.asJsonObject["date"].asString }.toSet())
    }

    private fun profileForm(home: HomeActivity): SettingsFormBinding {
        openFromMore(home, R.id.profileMenu)
        return home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment2>().single().binding()
    }

    @Test
    fun eachFieldsHintNamesWhatItHolds() {
        val form = profileForm(SignedInHome.start())

        // Keyed by hint text; a duplicated hint would keep only the last field, and a missing one
        // makes the lookups below return null.
        val fields = listOf(form.secondNameField, form.emailField, form.firstNameField).associate { it.hint.toString() to it.text.toString() }

        assertEquals("Анна", fields["First name"])
        assertEquals("Иванова", fields["Last name"])
        assertTrue(fields.toString(), fields["E-mail"]!!.contains("@"))
        // Filled, each field keeps its label on its frame, as the phone does (they were bare fields whose hint went once filled).
        val labels = listOf(form.secondNameField, form.emailField, form.firstNameField, form.phoneTextField).map { (it.parent.parent as? TextInputLayout)?.hint?.toString() }
        // Compared as sets, so the order of the four labels does not matter.
        assertEquals(setOf("First name", "Last name", "E-mail", "PIN"), labels.toSet())

        // The phone number stands under its own heading and the PIN as dots under its hint; no field is left empty or
        // reads a binding's name, and no stray spinner shows (a "Sign up form" field, an empty phone field and an arrow did).
        val lines = (form.phoneLabel.parent as ViewGroup).let { row -> (0 until row.childCount).map(row::getChildAt) }
        // The slice ends just after phoneLabel and starts one before it, so if phoneLabel is child
        // 5 it takes children 4 and 5: the heading, then the number.
        assertEquals(listOf("Phone number", "+7 (900) 123-45-67"), lines.subList(lines.indexOf(form.phoneLabel) - 1, lines.indexOf(form.phoneLabel) + 1).map { (it as TextView).text.toString() })
        assertEquals(listOf("PIN", "••••••"), listOf(form.phoneTextField.hint, form.phoneTextField.text).map { it.toString() })
        // The PIN line is display only: it shows dots and cannot take focus.
        assertFalse(form.phoneTextField.isFocusable)
        assertTrue(lines.none { it is Spinner || it is EditText && it.text.isBlank() })
    }

    @Test
    fun aPinFieldLeftFilledShowsNoErrorWord() {
        val form = profileForm(SignedInHome.start())
        val home = form.root.context as HomeActivity
        // Touching errorLabel opens the PIN change screen.
        SignedInHome.touch(form.errorLabel)
        SignedInHome.settle(1)
        val pin = home.supportFragmentManager.fragments.filterIsInstance<ChangePinFragment>().single().binding<TextInputFormBinding>()
        // Its four labels no longer stand blank under the fields (mFirstLabel to mFourthLabel did).
        assertEquals(emptyList<String>(), Screens.blankLines(pin.root))

        // A started PIN left for the next field: the field is not valid yet, but it is filled.
        pin.mFirstInput.requestFocus()
        // Three digits are too short for a valid PIN; moving focus to the next field is what
        // leaves the first one.
        pin.mFirstInput.setText("123")
        pin.mSecondInput.requestFocus()

        // A null error reads as an empty string, so three empty strings mean no layout shows an
        // error.
        assertEquals(listOf("", "", ""), listOf(pin.mFirstLayout, pin.mSecondLayout, pin.mThirdLayout).map { it.error?.toString().orEmpty() })
    }

    @Test
    fun anAdultsBirthDateIsSavedAndAPickerClosedWithNoPickChangesNothing() {
        // The stand-in's account 79001230020 was born on 20 June 1991.
        val form = profileForm(SignedInHome.start("79001230020"))
        val home = form.root.context as HomeActivity
        // The expected text is built with the app's own month-year formatter, so the check does
        // not depend on the format's spelling.
        val born = DateTimes.formatMonthYear(DateTime(1991, 6, 20, 0, 0))
        assertEquals(home.getString(R.string.profile_birth_date_line, born), form.subtitleLabel.text.toString())

        SignedInHome.touch(form.dateLabel)
        // Cancelling the picker leaves the shown birth date untouched.
        tap(picker(home), R.id.cancel_button)
        assertTrue(form.subtitleLabel.text.toString(), form.subtitleLabel.text.endsWith(born))

        // The picker's text field takes the date as typed.
        SignedInHome.touch(form.dateLabel)
        val picker = picker(home)
        // The header toggle switches the picker from the calendar to its text-entry mode.
        tap(picker, R.id.mtrl_picker_header_toggle)
        // Typed day first: "10.03.1985" is read as 10 March 1985, as the expected line below
        // shows.
        picker.requireView().findViewById<TextInputLayout>(R.id.mtrl_picker_text_input_date)!!.editText!!.setText("10.03.1985")
        tap(picker, R.id.confirm_button)
        assertTrue(form.subtitleLabel.text.toString(), form.subtitleLabel.text.endsWith(DateTimes.formatMonthYear(DateTime(1985, 3, 10, 0, 0))))
        SignedInHome.touch(form.submitButton)
        SignedInHome.settle()

        // The backend keeps the picked date as an ISO year-month-day string.
        assertEquals("1985-03-10", TestBackend.graphQl("{ consumer { dateOfBirth } }")["consumer"].asJsonObject["dateOfBirth"].asString)
    }

    /**
     * Settles once so the picker shown by the touch is attached; single() fails if none or several
     * are open.
     */
    private fun picker(home: HomeActivity): MaterialDatePicker<*> {
        SignedInHome.settle(1)
        return home.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
    }
}
