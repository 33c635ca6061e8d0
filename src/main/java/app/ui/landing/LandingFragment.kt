/*
 * Shows a paged onboarding carousel with a dots indicator that doubles as a progress bar, and a
 * button that opens phone entry. Progress comes from an activity-scoped LandingViewModel: the
 * fragment restarts its timer on resume, draws each Progress value on the indicator and turns the
 * page on Done. Any change in the pager's scroll state resets the view model's tick count, so a
 * swipe or an animated page change starts the countdown again. The binding exists only from
 * onCreateView to onDestroyView, so every later use goes through safe calls.
 */
package app.ui.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import app.common.FragmentNav
import app.recaptcha.BaseFragment
import app.ui.binding.OnboardingBinding2
import app.ui.onboarding.OnboardingAdapter
import app.ui.otp.PhoneEntryFragment
import com.draledor.acuvue.consumer.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LandingFragment : BaseFragment(), View.OnClickListener {

    /**
     * Null outside the view's lifetime; the progress collector and the page helpers do nothing
     * while it is null.
     */
    private var binding: OnboardingBinding2? = null
    private lateinit var viewModel: LandingViewModel

    override fun onResume() {
        super.onResume()
        // Cancels any running timer and starts a new one, so returning to the screen leaves only
        // one timer; ticks already counted are kept unless reset.
        viewModel.startAutoAdvance()
    }

    /**
     * Keep track of the progress bar animation here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the timer and its tick count outlive a recreated fragment
        // view.
        viewModel = ViewModelProvider(mActivity, mViewModelFactory).get(LandingViewModel::class.java)
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED; the timer keeps ticking
            // in the view model meanwhile, and the StateFlow hands over its latest state when
            // collection restarts.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.progress.collectLatest { progress ->
                    when(progress){
                        is ProgressState.Progress -> {
                            binding?.dotsIndicator?.setProgress(progress.value)
                        }
                        ProgressState.Done -> {
                            showNextPage()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setActionBarVisible(false)
        val adapter = OnboardingAdapter()

        binding = OnboardingBinding2.inflate(inflater, container, false)

        with(binding!!) {
            onboardingState = this@LandingFragment
            lifecycleOwner = viewLifecycleOwner
            onboardingPager.adapter = adapter
            // Keeps every page alive, so swiping never rebuilds a page.
            onboardingPager.offscreenPageLimit = adapter.count

        }

        //CUSTOM DOTS INDICATOR
        binding?.dotsIndicator?.attachToViewPager(binding!!.onboardingPager)

        binding?.onboardingPager?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Fires for dragging, settling and idle, including the animated change made by
                // showNextPage, so the countdown restarts after every page turn.
                viewModel.resetProgressTicks()
            }

            override fun onPageSelected(position: Int) {

            }
        })


        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {

        fun newInstance() : LandingFragment {
            val args = Bundle()
            val fragment = LandingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.tutorial_left_button -> {
                logMessage("LandingScreen_TutorialPreviousPageClick")
                showPreviousPage()
            }
            R.id.tutorial_right_button -> {
                logMessage("LandingScreen_TutorialNextPageClick")
                showNextPage()
            }
            R.id.login_or_registration_btn -> {
                logMessage("LandingScreen_LoginOrRegistrationClick")
                FragmentNav.replaceWithDialog(mActivity, R.id.fragment_container, PhoneEntryFragment.newInstance())
            }
        }
    }

    private fun showNextPage() {
        binding?.onboardingPager?.let {
            val index = it.currentItem + 1
            val adapter = it.adapter
            val limit = adapter?.count?: 0
            val newIndex = if (index < limit) {
                // Wraps to the first page past the end: with 4 pages and currentItem 3, index 4 is
                // not below 4, so page 0 is shown.
                it.currentItem + 1
            } else {
                0
            }
            it.setCurrentItem(newIndex, true)
        }
    }

    private fun showPreviousPage() {
        binding?.onboardingPager?.let {
            val index = it.currentItem - 1
            val newIndex =
                if (index >= 0) {
                    it.currentItem - 1
                } else {
                    val adapter = it.adapter
                    adapter?.count?: 0
                }
            it.setCurrentItem(newIndex, true)
        }
    }
}
