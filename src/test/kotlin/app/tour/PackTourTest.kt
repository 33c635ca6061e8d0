package app.tour

import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.ui.binding.ButtonBarBinding
import app.ui.binding.LinearCardBinding
import app.ui.binding.Tour3dScreen1Binding
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 54: the 3D pack tour's sheet over home, from its first screen. */
@RunWith(RobolectricTestRunner::class)
class PackTourTest {

    private fun openTour(): Tour3dDialog {
        val home = SignedInHome.start()
        val tour = Tour3dDialog()
        tour.show(home.supportFragmentManager, Tour3dDialog::class.java.simpleName)
        SignedInHome.settle(1)
        return tour
    }

    private fun Tour3dDialog.firstScreen(): Tour3dScreen1Binding =
        DataBindingUtil.getBinding(childFragmentManager.fragments.filterIsInstance<Tour3dScreen1Dialog>().single().requireView())!!

    @Test
    fun okOnTheFirstScreenStartsTheTour() {
        val tour = openTour()

        tour.firstScreen().okButton.performClick()
        SignedInHome.settle(1)

        assertTrue(tour.childFragmentManager.fragments.last() is Tour3dFragment)
    }

    @Test
    fun closeOnTheFirstScreenClosesTheTour() {
        val tour = openTour()

        tour.firstScreen().closeButton.performClick()
        SignedInHome.settle(1)

        assertTrue(tour.isRemoving || !tour.isAdded)
    }

    @Test
    fun laterOnTheReminderOpensThePopupWhoseLinkLeavesForMyLenses() {
        val tour = openTour()
        var redirected = false
        tour.dismissCallback = { redirected = true }
        // The tour's last screen skipped by a guest who can register (Tour3dFragment's code 4).
        tour.childFragmentManager.setFragmentResult("TOUR_3D_REQUEST_KEY", bundleOf("TOUR_3D_RESULT_KEY" to 4))
        SignedInHome.settle(1)
        val reminder = tour.childFragmentManager.fragments.filterIsInstance<Tour3dReminderDialog>().single()

        DataBindingUtil.getBinding<ButtonBarBinding>(reminder.requireView())!!.negativeButton.performClick()
        SignedInHome.settle(1)
        val popup = tour.parentFragmentManager.findFragmentByTag(Tour3dReminderPopup::class.java.simpleName) as Tour3dReminderPopup
        val title = DataBindingUtil.getBinding<LinearCardBinding>(popup.requireView())!!.titleView
        (title.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(title)
        SignedInHome.settle(1)

        assertTrue(redirected)
        assertTrue(tour.isRemoving || !tour.isAdded)
    }
}
