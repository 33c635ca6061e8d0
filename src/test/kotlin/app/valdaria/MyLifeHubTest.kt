package app.valdaria

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.FragmentNav
import app.ui.binding.ProductDetailBinding2
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.data.models.ValdaRiaEdit
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.vp.ValdaRiaSurveyActivity
import com.draledor.acuvue.consumer.ui.vp.VisionProfileSurveyTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 58: the vision-profile hub of the sample account, shown on home. */
@RunWith(RobolectricTestRunner::class)
class MyLifeHubTest {

    private fun openHub(): MyLifeFragment {
        VisionProfileSurveyTest.logInSampleAccount()
        val home = SignedInHome.start()
        val hub = MyLifeFragment()
        FragmentNav.replaceWithDialog(home, R.id.main_container, hub)
        SignedInHome.settle(2)
        return hub
    }

    @Test
    fun tappingAnAnswerOpensTheSurveyOnItsQuestion() {
        val hub = openHub()

        // The sample account's answers: birth date, wear frequency, gadgets; the second is the wear frequency.
        val answers = DataBindingUtil.getBinding<ProductDetailBinding2>(hub.requireView())!!.thumbnailList
        @Suppress("UNCHECKED_CAST")
        val adapter = answers.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        assertEquals(3, adapter.itemCount)
        shadowOf(TestApp.app).clearNextStartedActivities()
        adapter.createViewHolder(answers, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }.itemView.performClick()

        val started = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(ValdaRiaSurveyActivity::class.java.name, started.component!!.className)
        assertEquals(2, started.getParcelableExtra<ValdaRiaEdit>("KEY_VISION_PROFILE_EDIT")!!.screenNumber)
    }

    @Test
    fun tappingTheProfilesEditOpensTheSurveyOnTheActivities() {
        val hub = openHub()
        shadowOf(TestApp.app).clearNextStartedActivities()

        hub.requireView().findViewById<View>(R.id.edit_layout)!!.performClick()

        val started = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(ValdaRiaSurveyActivity::class.java.name, started.component!!.className)
        assertEquals(5, started.getParcelableExtra<ValdaRiaEdit>("KEY_VISION_PROFILE_EDIT")!!.screenNumber)
    }
}
