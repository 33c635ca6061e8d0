/*
 * Drives a survey flow hosted by a FragmentActivity. setUp must run first, because it fills the
 * lateinit viewModel and sharedPrefsHelper that the reward dialog and state observation read. Back
 * handling pops the fragment back stack or, at the last entry, finishes the activity with cancel.
 * Completion reads reward points and an expiration date and shows SurveyCompleteDialogFragment,
 * whose answer may finish the activity. Fragments observe the view model's liveData, and each
 * Resource status toggles loading, runs a success callback or handles an error.
 */
package ixrilio

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.brand.AppPreferences
import app.phone.Resource
import app.phone.ViewModelFactory
import app.recaptcha.BaseFragment
import com.draledor.acuvue.consumer.data.models.RewardPoint
import com.draledor.acuvue.consumer.ui.ixrilio.IxriLioSurveyActivity

class IxriLioSurveyController {
    lateinit var viewModel: IxriLioSurveyViewModel
    lateinit var sharedPrefsHelper: AppPreferences

    fun setUp(activity: FragmentActivity, viewModelFactory: ViewModelFactory, sharedPrefsHelper: AppPreferences) {
        // With the activity as owner, every fragment of that activity gets the same
        // IxriLioSurveyViewModel instance.
        viewModel = ViewModelProvider(activity, viewModelFactory).get(IxriLioSurveyViewModel::class.java)
        this.sharedPrefsHelper = sharedPrefsHelper
    }

    // The survey screens name these steps in their own words as well.
    fun initViewModel(activity: FragmentActivity, viewModelFactory: ViewModelFactory, sharedPrefsHelper: AppPreferences) =
        setUp(activity, viewModelFactory, sharedPrefsHelper)
    fun navigateBack(activity: FragmentActivity) = handleBack(activity)
    fun goBack(activity: FragmentActivity) = handleBack(activity)
    fun showFragment(activity: FragmentActivity, fragment: BaseFragment) = showRewardDialog(activity, fragment)
    fun closeSurvey(activity: FragmentActivity, fragment: BaseFragment) = showRewardDialog(activity, fragment)
    fun observeSuccess(viewLifecycleOwner: BaseFragment, success: () -> Unit) = observeSurveyState(viewLifecycleOwner, success)

    fun handleBack(activity: FragmentActivity) {
        // A count of 1 means only the first step remains, and popping it would leave an empty
        // activity, so the survey ends with cancel instead.
        if (activity.supportFragmentManager.backStackEntryCount == 1) {
            (activity as IxriLioSurveyActivity).finishWithCancel()
        } else {
            activity.supportFragmentManager.popBackStack()
        }
    }

    fun showRewardDialog(activity: FragmentActivity, fragment: BaseFragment) {
        val points = RewardPoint.getAfsPoints(sharedPrefsHelper)
        val expirationDate = viewModel.getExpirationDate()
        // The dialog passes true for its Done button and false for its refill button, so only Done
        // finishes the activity.
        SurveyCompleteDialogFragment.show(fragment, points, expirationDate) { yes -> closeSurveyOnYes(activity, yes) }
    }

    private fun closeSurveyOnYes(activity: FragmentActivity, yes: Boolean) {
        // The cast throws unless the activity is an IxriLioSurveyActivity.
        if (yes) {
            (activity as IxriLioSurveyActivity).finishWithCancel()
        }
    }

    fun observeSurveyState(viewLifecycleOwner: BaseFragment, success: () -> Unit) {
        viewModel.liveData
            .observe(viewLifecycleOwner, {
                onSurveyStateChanged(viewLifecycleOwner, success, it)
            })
    }

    private fun onSurveyStateChanged(fragment: BaseFragment, success: () -> Unit, resource: Resource<*>) {
        fragment.handleSurveyState(resource, success)
    }

    private fun BaseFragment.handleSurveyState(resource: Resource<*>, success: () -> Unit) {
        // SUCCESS and ERROR both reset the view model with setEmpty after hiding the loader.
        // LOADING leaves the model as it is. Any other status only hides the loader.
        when (resource.status) {
            Resource.ResourceStatus.LOADING -> {
                showLoading2()
            }
            Resource.ResourceStatus.SUCCESS -> {
                dismissLoading()
                viewModel.setEmpty()
                success.invoke();
            }
            Resource.ResourceStatus.ERROR -> {
                dismissLoading()
                viewModel.setEmpty()
                handleError(resource.error)
            }
            else -> {
                dismissLoading()
            }
        }
    }

}
