package app.faq

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.DialogFragment
import app.common.FragmentNav
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.dialogs.CallBackBottomSheet
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.views.PhoneMaskedEditText
import com.google.android.material.textfield.TextInputEditText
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

/** Job 56: the help page's feedback sheet, on home with a signed-in account. */
@RunWith(RobolectricTestRunner::class)
class HelpContactTest {

    @Before
    fun startBackend() = TestBackend.start()

    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))


    private fun openHelp(): HelpFragment {
        SampleAccount.signIn()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).create()
        val help = HelpFragment()
        FragmentNav.replaceWithDialog(controller.get(), R.id.main_container, help)
        controller.start().postCreate(null).resume().visible()
        idle()
        return help
    }

    private fun View.views(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it)!!.views() } else emptyList()

    private inline fun <reified T : View> View.all(): List<T> = views().filterIsInstance<T>()

    private fun sheet(help: HelpFragment, type: Class<out DialogFragment>): DialogFragment =
        help.childFragmentManager.fragments.filterIsInstance(type).single()

    private fun openFeedback(): Pair<HelpFragment, View> {
        val help = openHelp()
        help.onClick(help.requireView().findViewById(R.id.openFeedback)!!)
        idle()
        val feedback = sheet(help, HelpFeedbackFragment::class.java)
        return help to feedback.requireView()
    }

    @Test
    fun sendingFeedbackReportsSentToTheHelpPage() {
        val (help, sheet) = openFeedback()
        var result = -1
        help.childFragmentManager.setFragmentResultListener("HELP_REQUEST_KEY", help) { _, bundle -> result = bundle.getInt("HELP_RESULT_KEY") }

        sheet.all<EditText>().single().setText("Приложение удобное")
        val send = sheet.all<Button>().first()
        assertTrue(send.isEnabled)
        sheet.findViewById<View>(R.id.sendFeedBack)!!.performClick()
        idle()

        assertEquals(3, result)
    }

    @Test
    fun sendIsDisabledForBlankFeedback() {
        val (_, sheet) = openFeedback()

        sheet.all<EditText>().single().setText("   ")

        assertFalse(sheet.all<Button>().first().isEnabled)
    }
}
