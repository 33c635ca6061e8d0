package onboarding

import android.view.View
import androidx.core.view.isVisible
import app.ui.binding.ProgressDialogBinding
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.ui.home.HomeStart
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 16: the new-wearer programme from its banner on home; starting it marks it opened on the server's account. */
@RunWith(RobolectricTestRunner::class)
class OnboardingProgrammeTest {

    @Test
    fun theHomeBannerOpensTheProgrammeAndStartStartsIt() {
        val home = HomeStart.launch()
        val banner: View = HomeStart.feed(home).binding.bottomContent.getRoot()
        assertTrue(banner.isVisible)

        banner.performClick()
        HomeStart.settle(2)
        val programme = home.supportFragmentManager.fragments.filterIsInstance<OnboardingFragment>().single()
        val binding = OnboardingFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(programme) as ProgressDialogBinding
        binding.button2.performClick()
        HomeStart.settle()

        assertFalse(programme.isAdded)
        assertFalse(TestApp.preferences().isUserOnboardingNeverOpened())
    }
}
