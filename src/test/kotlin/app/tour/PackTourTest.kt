package app.tour

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.ui.binding.ButtonBarBinding
import app.ui.binding.LinearCardBinding
import app.ui.binding.Tour3dScreen1Binding
import app.ui.binding.VideoPlayerBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import org.junit.Assert.assertEquals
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
    fun theTourRunsToItsEndAndClosesThroughItsFinishButton() {
        val tour = openTour()
        tour.firstScreen().okButton.performClick()
        SignedInHome.settle(1)
        val screen = tour.childFragmentManager.fragments.last() as Tour3dFragment
        val views = DataBindingUtil.getBinding<VideoPlayerBinding>(screen.requireView())!!
        fun tap(id: Int) = SignedInHome.tap(screen, id).also { SignedInHome.settle(1) }

        // Five landing steps lead to the QR step (its panel on rightPanel), scanning more to the about step (cardTwo).
        repeat(5) { tap(R.id.btnLandingNext) }
        assertEquals(View.VISIBLE, views.rightPanel.visibility)
        tap(R.id.btnNext)
        tap(R.id.btnScanMoreLenses)
        assertEquals(View.VISIBLE, views.cardTwo.visibility)
        tap(R.id.btnNext)
        assertEquals(View.GONE, views.cardTwo.visibility)
        tap(R.id.btnFinishInstruction)

        assertTrue(tour.isRemoving || !tour.isAdded)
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
