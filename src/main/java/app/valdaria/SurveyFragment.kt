/*
 * Base for survey step screens. Each subclass gets ValdaRiaViewModel in onCreate and observes its
 * liveData once the view exists. Loading shows the indicator; success or error first calls
 * postEmpty, then hides it and calls onSuccess or handleError. Back and close clicks cast the host
 * to ValdaRiaSurveyActivity, so the host must be one.
 */
package app.valdaria

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.phone.Resource
import app.recaptcha.BaseFragment
import com.draledor.acuvue.consumer.ui.vp.ValdaRiaSurveyActivity

/**
 * Every survey screen shares one activity-scoped ValdaRiaViewModel, so responses and state
 * are common to all steps.
 */
abstract class SurveyFragment : BaseFragment() {
    lateinit var viewModel: ValdaRiaViewModel
    /**
     * These flags read the fragment arguments and are false when there are no arguments or the key
     * is absent.
     */
    val isEditMode: Boolean
        get() {
            return arguments?.getBoolean("KEY_EDIT_MODE") ?: false
        }

    val isFirstScreen: Boolean
        get() {
            return arguments?.getBoolean("KEY_FIRST_SCREEN") ?: false
        }

    val isWrongBirthdayMode: Boolean
        get() {
            return arguments?.getBoolean("KEY_WRONG_BIRTHDAY_MODE") ?: false
        }

    /** The layouts' name for edit mode: a save button and no step progress. */
    fun isAlternateMode(): Boolean = isEditMode

    /** The layouts' name for the first screen, which has no close button. */
    fun isCloseHidden(): Boolean = isFirstScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(mActivity, mViewModelFactory).get(ValdaRiaViewModel::class.java)
    }

    /**
     * Any status other than the three listed only hides the loading indicator.
     */
    private fun handleResponse(response: Resource<*>) {
        when (response.status) {
            Resource.Status.LOADING -> {
                showLoading2()
            }
            Resource.Status.SUCCESS -> {
                viewModel.postEmpty()
                dismissLoading()
                onSuccess()
            }
            Resource.Status.ERROR -> {
                viewModel.postEmpty()
                dismissLoading()
                handleError(response.error)
            }
            else -> dismissLoading()
        }
    }

    private fun handleBack() {
        // With a single back-stack entry the survey activity is finished as cancelled instead of
        // popping. With more entries, only the top one is popped.
        if (mActivity.supportFragmentManager.backStackEntryCount == 1) {
            (mActivity as ValdaRiaSurveyActivity).finishCancelled()
        } else {
            mActivity.supportFragmentManager.popBackStack()
        }
    }

    override fun onPause() {
        viewModel.postEmpty()
        super.onPause()
    }

    abstract fun onSuccess()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Using viewLifecycleOwner removes the observer when the view is destroyed and adds a new
        // one if the view is recreated.
        viewModel.liveData.observe(viewLifecycleOwner) { response ->
            handleResponse(response)
        }
    }

    /**
     * Routing is by view id: the first id goes back one step, and the second finishes the survey
     * as cancelled from any step.
     */
    override fun onClick(v: View) {
        when (v.id) {
            2131361983 -> handleBack()
            2131362191 -> (mActivity as ValdaRiaSurveyActivity).finishCancelled()
        }
    }

    companion object
}
