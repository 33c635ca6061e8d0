package app.tour

import androidx.databinding.DataBindingUtil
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
}
