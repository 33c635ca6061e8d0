/*
 * Lists videos in a RecyclerView whose adapter is built from the profile's date of birth, and
 * opens a tapped video's URL in a PageFragment. The view model is scoped to the hosting activity,
 * so the profile read here is the one held for that activity. Back presses log an event and pop
 * the fragment back stack.
 */
package app.valdaria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.FragmentNav
import app.pages.PageFragment
import app.recaptcha.BackPressHandler
import app.recaptcha.BaseFragment
import app.ui.adapters.SelectionForYouAdapter2
import app.ui.binding.ListBinding4
import app.ui.widgets.MarginItemDecoration
import com.draledor.acuvue.consumer.R

class VideoListFragment : BaseFragment(), BackPressHandler {
    private lateinit var valdaRiaViewModel: ValdaRiaViewModel2

    private lateinit var binding: ListBinding4

    override fun isActionBarHidden(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using mActivity as the owner shares one ValdaRiaViewModel2 instance with the other
        // fragments of that activity.
        valdaRiaViewModel = ViewModelProvider(
            mActivity,
            mViewModelFactory
        ).get(ValdaRiaViewModel2::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitleResource(R.string.valdaRiaTitle)
        binding = ListBinding4.inflate(inflater, container, false)
        binding.list.layoutManager = LinearLayoutManager(mActivity)
        // The profile is read once, when the view is created. A null profile passes a null date of
        // birth to the adapter, and later profile changes are not observed.
        val profile = valdaRiaViewModel.profileLiveData.value
        val dob = profile?.dateOfBirth
        // Each tap hands over a URL and an event name. The event is logged before the page is
        // opened.
        binding.list.adapter = SelectionForYouAdapter2(dob) { url, eventName ->
            openVideo(url, eventName)
        }
        binding.list.addItemDecoration(MarginItemDecoration(
            mActivity.resources.getDimensionPixelSize(R.dimen.medium_margin_bottom),
            requireContext(),
            1))
        return binding.root
    }

    private fun openVideo(videoUrl: String, eventName: String) {
        logMessage(eventName)
        FragmentNav.replaceWithDialog(
            mActivity,
            fragmentContainerId,
            PageFragment.newInstance(videoUrl, R.string.valdaRiaTitle)
        )
    }

    override fun onBackPressed() {
        logMessage("MALife_VideosAll_Back2MALife_Clk")
        mActivity.supportFragmentManager.popBackStack()
    }
}
