/*
 * Shows the closing thank-you card of the survey. Its title is built from the reward points stored
 * in preferences and the store type and name taken from the survey view model. It saves no
 * answers; its buttons only log an event and finish the hosting survey activity.
 */
package ixrilio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.recaptcha.BaseFragment
import app.phone.ViewModelFactory
import app.brand.AppPreferences
import app.ui.binding.GuidelineCardBinding
import com.draledor.acuvue.consumer.data.models.RewardPoint
import com.draledor.acuvue.consumer.ui.ixrilio.IxriLioSurveyActivity

class ThankYouFragment : BaseFragment() {

    private lateinit var binding: GuidelineCardBinding

    /**
     * Set up in onCreate, before onCreateView reads viewModel to build the title.
     */
    private val viewModelHolder = IxriLioSurveyController()

    fun setUp(activity: FragmentActivity, viewModelFactory: ViewModelFactory, sharedPrefsHelper: AppPreferences) {
        viewModelHolder.setUp(activity, viewModelFactory, sharedPrefsHelper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setActionBarVisible(false)
        binding = GuidelineCardBinding.inflate(inflater, container, false)
        binding.item = this
        binding.lifecycleOwner = this

        // The format string receives three arguments in this order: reward points, store type,
        // store name.
        binding.titleView.text = getString(
            R.string.thank_you_message,
            RewardPoint.getAfsPoints(mSharedPrefsHelper),
            viewModel.getStoreType(),
            viewModel.getStoreName()
        )

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUp(mActivity, mViewModelFactory, mSharedPrefsHelper)
    }

    /**
     * Declared after its first use in onCreateView. As a getter it reads the controller's view
     * model on every access, so declaration order does not matter.
     */
    val viewModel
        get() = viewModelHolder.viewModel

    override fun onClick(v: View?) {
        // Close and OK differ only in the logged event. Both require the host to be
        // IxriLioSurveyActivity, or the cast throws.
        when (v?.id) {
            R.id.close -> {
                logMessage("AfterFitSurvThankClose")
                (activity as IxriLioSurveyActivity).finishWithOk()
            }
            R.id.action_button -> {
                logMessage("AfterFitSurvThankOk")
                (activity as IxriLioSurveyActivity).finishWithOk()
            }
        }
    }

}
