/*
 * Drives the help page on HomeActivity with a signed-in sample account and a started test backend.
 * Each test taps a control and checks which sheet, dialog, started intent or fragment result
 * follows. Every test reaches the page through openHelp, and idle advances the main looper so
 * posted work and fragment transactions run. Some sheets are looked up in the help fragment's
 * child manager and others in its parent manager, matching where each one is expected to land.
 * Buttons and inputs are found by walking the view tree.
 */
package app.faq

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.common.FragmentNav
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.dialogs.CallBackBottomSheet
import com.draledor.acuvue.consumer.ui.dialogs.DialogLauncher
import com.draledor.acuvue.consumer.ui.dialogs.HelpContactSheet
import com.draledor.acuvue.consumer.ui.dialogs.HelpDialogFragment
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import app.ui.binding.DialogFormBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 56 and 57: the help page's feedback and call-back sheets, on home with a signed-in account. */
@RunWith(RobolectricTestRunner::class)
class HelpContactTest {

    @Before
    fun startBackend() = TestBackend.start()

    /**
     * idleFor advances the paused main looper by the given seconds (two by default), running every
     * post and transaction that falls due in that time.
     */
    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))


    /**
     * Signs in before the activity is built. The fragment is handed to FragmentNav after create()
     * but before start(), so the lifecycle moves that follow bring it up together with the
     * activity.
     */
    private fun openHelp(): HelpFragment {
        SampleAccount.signIn()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).create()
        val help = HelpFragment()
        FragmentNav.replaceWithDialog(controller.get(), R.id.main_container, help)
        controller.start().postCreate(null).resume().visible()
        idle()
        return help
    }

    /**
     * Depth-first walk that lists the view itself first, then each child's subtree in child order;
     * a view that is not a ViewGroup yields only itself.
     */
    private fun View.views(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it)!!.views() } else emptyList()

    /**
     * Keeps tree order, so first() on the result means the first match in that walk.
     */
    private inline fun <reified T : View> View.all(): List<T> = views().filterIsInstance<T>()

    /**
     * single() throws if the manager holds none or more than one, so a test fails both when the
     * sheet did not open and when it opened twice.
     */
    private fun sheet(help: HelpFragment, type: Class<out DialogFragment>): DialogFragment =
        help.childFragmentManager.fragments.filterIsInstance(type).single()

    private fun openFeedback(): Pair<HelpFragment, View> {
        val help = openHelp()
        SignedInHome.tap(help, R.id.openFeedback)
        idle()
        val feedback = sheet(help, HelpFeedbackFragment::class.java)
        return help to feedback.requireView()
    }

    @Test
    fun aFingerOpensAnFaqSectionAcrossThePageAndTheTelegramContact() {
        val help = openHelp()
        val section = help.requireView().findViewById<ViewGroup>(R.id.faq_section_1)!!
        // The section's title reads across the page, not in a narrow column.
        assertEquals(help.requireView().width, section.width)
        // Each contact button the page shows reads its own words, none twice.
        val contacts = help.requireView().all<Button>().filter { it.isShown }.map { it.text.toString() }
        // Comparing the list with its distinct() fails as soon as any two shown buttons carry the
        // same text.
        assertEquals(contacts, contacts.distinct())

        SignedInHome.touch(section)
        // After a touch, the section's third child (index 2) must be visible.
        assertEquals(View.VISIBLE, section.getChildAt(2).visibility)
        // Drops intents started during setup, so the next read returns the one this tap starts.
        shadowOf(TestApp.app).clearNextStartedActivities()
        SignedInHome.tap(help, R.id.callTelegram)

        assertEquals(Intent.ACTION_VIEW, shadowOf(TestApp.app).nextStartedActivity.action)
    }

    /** The dialog's window reads across most of the page, not in a column a few letters wide, and its close closes it. */
    private fun assertWideAndClosedByFinger(help: HelpFragment, dialog: DialogFragment, close: Int) {
        // The message carries the actual width in pixels, and the bound is half the help page's
        // width.
        assertTrue("${dialog.requireView().width} px wide", dialog.requireView().width > help.requireView().width / 2)
        SignedInHome.tap(dialog, close)
        idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theHelpDialogOpensWideAndItsCloseClosesIt() {
        val help = openHelp()
        // With false, the dialog is expected in help's child manager. The true calls further down
        // expect HelpContactSheet in the parent manager instead.
        DialogLauncher.showDialog(help, false)
        idle()

        assertWideAndClosedByFinger(help, sheet(help, HelpDialogFragment::class.java), R.id.btn_close)
    }

    @Test
    fun theLensesComplianceDialogOpensWideAndItsCloseClosesIt() {
        val help = openHelp()
        // Posts result code 10 on help's child manager, then expects PurchaseInTimeDialog to
        // appear in help's parent manager.
        help.childFragmentManager.setFragmentResult("HOME_REQUEST_KEY", android.os.Bundle().apply { putInt("HOME_RESULT_KEY", 10) })
        idle()

        assertWideAndClosedByFinger(help, help.parentFragmentManager.fragments.filterIsInstance<app.home.PurchaseInTimeDialog>().single(), R.id.article_close)
    }

    @Test
    fun sendingFeedbackReportsSentToTheHelpPage() {
        val (help, sheet) = openFeedback()
        // Starts at -1, so if the listener never fires, the value fails the final check.
        var result = -1
        // Registered with help as its lifecycle owner, so delivery happens while help is at least
        // started.
        help.childFragmentManager.setFragmentResultListener("HELP_REQUEST_KEY", help) { _, bundle -> result = bundle.getInt("HELP_RESULT_KEY") }
        assertEquals(emptyList<String>(), Screens.blankLines(sheet))

        sheet.all<EditText>().single().setText("Приложение удобное")
        // The first Button in tree order is taken as the send button. The send tap itself goes to
        // R.id.sendFeedBack.
        val send = sheet.all<Button>().first()
        assertTrue(send.isEnabled)
        SignedInHome.touch(sheet.findViewById<View>(R.id.sendFeedBack)!!)
        idle()

        // Three is the result code this test expects the sheet to report after a send.
        assertEquals(3, result)
    }

    @Test
    fun sendIsDisabledForBlankFeedback() {
        val (_, sheet) = openFeedback()

        // Spaces alone count as blank feedback.
        sheet.all<EditText>().single().setText("   ")

        assertFalse(sheet.all<Button>().first().isEnabled)
    }

    private fun openCallBack(): DialogFormBinding {
        val help = openHelp()
        SignedInHome.tap(help, R.id.callback)
        idle()
        // Unlike the feedback sheet, the call-back sheet is looked up in help's parent manager.
        val sheet = help.parentFragmentManager.fragments.filterIsInstance<CallBackBottomSheet>().single()
        // The !! fails the test if the sheet's root was not inflated through data binding.
        return DataBindingUtil.getBinding(sheet.requireView())!!
    }

    /**
     * Puts the name into the emailInput field and ticks consent, so only the phone decides whether
     * Confirm turns on.
     */
    private fun DialogFormBinding.fill(name: String, phone: String) {
        emailInput.setText(name)
        phoneInput.setText(phone)
        checkBox.isChecked = true
    }

    @Test
    fun callBackRequestIsSentAndAcknowledged() {
        // Signed in, as a login leaves it: the session's name and phone stand in for the hidden inputs; Confirm stays.
        TestApp.preferences().apply { setUserName("Анна Иванова"); setUserPhoneNumber("79001234567") }
        // The preferences are written before the sheet opens, so the sheet reads this session data
        // when it builds.
        val form = openCallBack()
        assertEquals(View.GONE, form.formLayout.visibility)
        // The sheet's title line says what it is for.
        assertEquals(TestApp.app.getString(R.string.callback_title), form.titleText.text.toString())
        assertTrue(form.titleText.isShown)

        SignedInHome.touch(form.confirmButton)
        // Gives the request three seconds to answer before the toast is read.
        SignedInHome.settle(3)

        assertEquals(TestApp.app.getString(R.string.phone_data_request_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun nineDigitCallBackPhoneLeavesConfirmOff() {
        val form = openCallBack()

        // Nine digits with consent ticked must still leave Confirm disabled.
        form.fill("Анна", "900123456")

        assertFalse(form.confirmButton.isEnabled)
    }

    @Test
    fun theContactSheetsCallButtonOpensTheCallBackSheet() {
        val help = openHelp()
        DialogLauncher.showDialog(help, true)
        idle()
        val contacts = help.parentFragmentManager.fragments.filterIsInstance<HelpContactSheet>().single()

        // The call-back sheet is expected in the same parent manager as the contact sheet.
        SignedInHome.tap(contacts, R.id.callButton)
        idle()

        assertTrue(help.parentFragmentManager.fragments.any { it is CallBackBottomSheet })
    }

    @Test
    fun theContactSheetsEmailRowWritesToSupportAndItsCloseButtonClosesIt() {
        val help = openHelp()
        DialogLauncher.showDialog(help, true)
        idle()
        val contacts = help.parentFragmentManager.fragments.filterIsInstance<HelpContactSheet>().single()

        assertEquals(emptyList<String>(), Screens.blankLines(contacts.requireView()))
        SignedInHome.tap(contacts, R.id.emailLayout)
        assertEquals(Intent.ACTION_SENDTO, shadowOf(TestApp.app).nextStartedActivity.action)
        SignedInHome.tap(contacts, R.id.close)
        idle()

        // The close must remove the contact sheet from the parent manager, not just hide it.
        assertTrue(help.parentFragmentManager.fragments.none { it is HelpContactSheet })
    }
}
