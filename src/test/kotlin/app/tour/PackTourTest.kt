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
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.utils.FrameVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /** The tour's screen after the first screen's OK. */
    private fun Tour3dDialog.steps(): Tour3dFragment {
        SignedInHome.touch(firstScreen().okButton)
        SignedInHome.settle(1)
        return childFragmentManager.fragments.last() as Tour3dFragment
    }

    /** The step's video plays to its end (the player's completion, which Robolectric's surface-less video view never reaches). */
    private fun VideoPlayerBinding.videoEnds() {
        @Suppress("UNCHECKED_CAST")
        (FrameVideoView::class.java.getDeclaredField("completionListener").apply { isAccessible = true }.get(videoOne) as () -> Unit)()
        SignedInHome.settle(1)
    }

    @Test
    fun theTourRunsToItsEndAndClosesThroughItsFinishButton() {
        val tour = openTour()
        val screen = tour.steps()
        val views = DataBindingUtil.getBinding<VideoPlayerBinding>(screen.requireView())!!
        fun tap(id: Int) = SignedInHome.tap(screen, id).also { SignedInHome.settle(1) }

        // Five landing steps lead to the QR step (its panel on rightPanel), scanning more to the scan popup its video's
        // end shows (cardOne), next to the about step (cardTwo), next to the end its video's end shows (cardThree).
        repeat(5) { tap(R.id.btnLandingNext) }
        assertEquals(View.VISIBLE, views.rightPanel.visibility)
        // The QR step's two lines fade in with words once its video ends.
        views.videoEnds()
        assertEquals(emptyList<String>(), Screens.blankLines(views.rightPanel))
        tap(R.id.btnScanMoreLenses)
        views.videoEnds()
        tap(R.id.view_click_next)
        assertEquals(View.VISIBLE, views.cardTwo.visibility)
        tap(R.id.btnNext)
        assertEquals(View.GONE, views.cardTwo.visibility)
        views.videoEnds()
        tap(R.id.btnFinishInstruction)

        assertTrue(tour.isRemoving || !tour.isAdded)
    }

    @Test
    fun theFirstStepShowsOnlyItsOwnButtons() {
        val screen = openTour().steps().requireView()

        assertTrue(screen.findViewById<View>(R.id.btnLandingNext)!!.isShown)
        for (id in listOf(R.id.btnScanMoreLenses, R.id.btnNext, R.id.btnFinishInstruction, R.id.btnBack, R.id.view_click_next, R.id.view_click_close)) {
            assertFalse(screen.resources.getResourceEntryName(id), screen.findViewById<View>(id)!!.isShown)
        }
    }

    @Test
    fun closeOnTheFirstScreenClosesTheTour() {
        val tour = openTour()

        SignedInHome.touch(tour.firstScreen().closeButton)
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
        assertEquals(emptyList<String>(), Screens.blankLines(reminder.requireView()))

        SignedInHome.touch(DataBindingUtil.getBinding<ButtonBarBinding>(reminder.requireView())!!.negativeButton)
        SignedInHome.settle(1)
        val popup = tour.parentFragmentManager.findFragmentByTag(Tour3dReminderPopup::class.java.simpleName) as Tour3dReminderPopup
        val title = DataBindingUtil.getBinding<LinearCardBinding>(popup.requireView())!!.titleView
        // The popup says where the tour waits, its link on the words My lenses.
        assertFalse(title.text.toString(), title.text.contains("Tour3d"))
        (title.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(title)
        SignedInHome.settle(1)

        assertTrue(redirected)
        assertTrue(tour.isRemoving || !tour.isAdded)
    }
}
