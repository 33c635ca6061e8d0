/*
 * Shows the star-rating step of the after-fit survey, with the store name and type as title and
 * subtitle. On submit, the whole-star rating is logged, stored as the answers' rate and sent
 * through submitAnswers. The observer registered in onViewCreated then replaces the screen with
 * ThankYouFragment, whether or not the user is a newcomer. The controller is set up in onCreate,
 * before onCreateView reads the view model, and onStop calls setEmpty on the view model.
 */
package ixrilio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.brand.AppPreferences
import app.common.FragmentNav
import app.phone.ViewModelFactory
import app.recaptcha.BaseFragment
import app.ui.binding.RatingFormBinding
import cards.CardModel
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey

class AfterFitSurveyScoreFragment : BaseFragment(), CardModel {

    private lateinit var binding: RatingFormBinding
    /**
     * This screen has its own controller, separate from the one on the questions screen, and
     * viewModel below depends on its setUp having run.
     */
    private val surveyHelper =
        IxriLioSurveyController()

    val viewModel get() = surveyHelper.viewModel


    private fun submitRating() {
        with(viewModel) {
            // The cast requires surveyState to hold an IxriLioSurvey; a null or any other
            // value throws here.
            val state =
                surveyState.value as IxriLioSurvey
            // If answers is null, nothing is logged or submitted.
            state.answers?.apply {

                // toInt truncates toward zero, so a half-star rating of 3.5 is stored and logged
                // as 3.
                val rating = binding.ratingBar.rating.toInt()
                logRatingEvent(rating)
                rate = rating
                submitAnswers(this, isNewComer())
            }
        }
    }

    /**
     * Only the values 1 to 5 produce an event; 0 or any other value logs nothing.
     */
    private fun logRatingEvent(numStars: Int){
        when(numStars) {
            1 -> logMessage("AfterFitSurvScore1")
            2 -> logMessage("AfterFitSurvScore2")
            3 -> logMessage("AfterFitSurvScore3")
            4 -> logMessage("AfterFitSurvScore4")
            5 -> logMessage("AfterFitSurvScore5")
        }
    }

    override fun onStop() {
        viewModel.setEmpty()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        observeAnswers(this) {
            FragmentNav.replaceWithDialog(
                mActivity,
                 fragmentContainerId,
                ThankYouFragment()
            )
        }
    }

    fun goBack(activity: FragmentActivity) = surveyHelper.handleBack(activity)

    fun navigateClose(activity: FragmentActivity, fragment: BaseFragment) =
        surveyHelper.showRewardDialog(activity, fragment)


    fun setupHelper(
        activity: FragmentActivity,
        viewModelFactory: ViewModelFactory,
        sharedPrefsHelper: AppPreferences
    ) {
        surveyHelper.setUp(activity, viewModelFactory, sharedPrefsHelper)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupHelper(mActivity, mViewModelFactory, mSharedPrefsHelper)
    }

    fun observeAnswers(viewLifecycleOwner: BaseFragment, success: () -> Unit) {
        surveyHelper.observeSurveyState(viewLifecycleOwner, success)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActionBarVisible(false)
        binding = RatingFormBinding.inflate(inflater, container, false)
        binding.review = this
        binding.lifecycleOwner = this
        binding.enabled = arguments?.getBoolean("KEY_FIRST_SCREEN") ?: false
        binding.title = viewModel.getStoreName()
        binding.subtitle = viewModel.getStoreType()
        // The listener runs on every rating change, and clearing back to 0 disables submit again.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            binding.submitButton.isEnabled = rating > 0
        }
        return binding.root
    }

    /**
     * Unlike the questions screen, the back and close branches act first and log afterwards, and
     * submit logs only through logRatingEvent.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.submitButton -> submitRating()
            R.id.btnHamburgerMain -> {
                goBack(mActivity); logMessage("AfterFitSurvScoreBack")
            }
            R.id.closeButton -> {
                navigateClose(mActivity, this); logMessage("AfterFitSurvScoreClose")
            }
        }
    }
}
