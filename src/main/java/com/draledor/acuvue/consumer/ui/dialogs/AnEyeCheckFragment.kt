/*
 * Shows an annual eye check dialog whose text and buttons depend on values stored in
 * AppPreferences. onCreate injects the dependencies, then gets a FaqViewModel and observes its
 * liveData, so callback requests sent from onCallBackRequested come back through
 * processCallBackResponse as toasts. onCreateView fills the binding once from the stored values.
 * Button taps dismiss the dialog, open the callback sheet, call, email, or post a fragment result
 * whose request key is chosen by the SCREEN_KEY argument that Launcher.show sets.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.RewardPoint
import app.phone.Resource
import app.phone.ViewModelFactory
import app.common.FragmentNav
import app.common.showCustomToast
import app.common.showTextToast
import app.ui.binding.FragmentDialogAnnualEyeCheckBinding as AnEyeCheckBinding
import di.FragmentInjector
import app.faq.CallSupportHelper
import app.faq.DisposableBag
import app.faq.FaqViewModel
import app.login.PolicyFragment
import app.brand.AppPreferences
import app.brand.DateTimes
import javax.inject.Inject

class AnEyeCheckFragment : StyledDialogFragment(), View.OnClickListener, CallBackBottomSheet.OnClickCallBackListener {

    override fun getInsetPadding(): Int =
        0

    override fun getThemeResId(): Int =
        R.style.AppTheme_Dialog

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var mSharedPrefsHelper: AppPreferences

    private lateinit var helpContactFragmentViewModel: FaqViewModel
    private val contactCallManager = DisposableBag()

    /**
     * Returns the stored max end date formatted by DateTimes.formatDateRu. When the stored value
     * is null or empty, it returns an empty string, because TextUtils.isEmpty treats null and ""
     * the same way.
     */
    private fun getFormattedMaxEndDate(): String {
        val maxEndDate = mSharedPrefsHelper.getAnnualEyeCheckMaxEndDate()

        if (!TextUtils.isEmpty(maxEndDate)) {
            return DateTimes.formatDateRu(maxEndDate)!!
        }

        return ""
    }

    private fun showCallBackDialog() {
        val ecpCallBack = CallBackBottomSheet()
        // Makes this fragment the sheet's target. This fragment implements the sheet's
        // OnClickCallBackListener.
        ecpCallBack.setTargetFragment(this, 0)
        ecpCallBack.show(parentFragmentManager, CallBackBottomSheet::class.java.simpleName)
    }

    private fun showSuccessMessage() {
        context?.let {
            it.showTextToast(getString(R.string.Faq_CallBack_success_message))
        }
    }

    private fun processCallBackResponse(response: Resource<*>) {
        // Only SUCCESS and ERROR give the user feedback. Any other status is ignored, so nothing
        // is shown while a request is still pending.
        when (response.status) {

            Resource.ResourceStatus.SUCCESS -> {
                showSuccessMessage()
            }
            Resource.ResourceStatus.ERROR -> {
                // A null context means the fragment is detached, and then no toast is shown.
                context?.run {
                    showCustomToast()
                }
            }
            else -> {}
        }
    }

    override fun onCloseClicked() {}

    /**
     * Receives the name and phone number entered in the sheet and sends them with the stored id
     * from preferences. The outcome comes back through the observer registered in onCreate.
     */
    override fun onCallBackRequested(name: String, phoneNumber: String) {
        logEvent("CallBack_RequestSent")
        helpContactFragmentViewModel.submitCallBack(
            mSharedPrefsHelper.getAcuvueId(),
            name,
            phoneNumber,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before the ViewModelProvider line, which reads the lateinit
        // viewModelFactory. Swapping the two lines would throw
        // UninitializedPropertyAccessException.
        FragmentInjector.inject(this)

        helpContactFragmentViewModel = ViewModelProvider(this, viewModelFactory).get(FaqViewModel::class.java)
        helpContactFragmentViewModel.liveData.observe(this, ::processCallBackResponse)
    }

    fun sendScreenResult(responseCode: Int) {
        // If the arguments or the key are missing, the value falls back to "HOME". Any value other
        // than HOME or MY_LENSES, including "ECP_MENU", uses the ECP menu keys. For example,
        // show(f, ReturnScreen.MY_LENSES) stores "MY_LENSES", so sendScreenResult(20) posts
        // LENSES_RESULT_KEY = 20 under LENSES_REQUEST_KEY.
        when (arguments?.getString("SCREEN_KEY") ?: "HOME") {
            "HOME" -> {
                setFragmentResult(
                    "HOME_REQUEST_KEY",
                    bundleOf(
                        "HOME_RESULT_KEY" to responseCode
                    )
                )
            }
            "MY_LENSES" -> {
                setFragmentResult(
                    "LENSES_REQUEST_KEY",
                    bundleOf(
                        "LENSES_RESULT_KEY" to responseCode
                    )
                )
            }
            else -> {
                setFragmentResult(
                    "ECP_MENU_POPUP_REQUEST_KEY",
                    bundleOf(
                        "ECP_MENU_POPUP_RESULT_KEY" to responseCode
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        val binding = AnEyeCheckBinding.inflate(inflater, container, false).apply {
            setDialogModel(this@AnEyeCheckFragment)
            setCount(RewardPoint.getAecPoints(mSharedPrefsHelper))
            // The landscape flag and both text branches below all read isAecAvailable. They change
            // together only because each reads the same preference at inflation time.
            setLandscape(mSharedPrefsHelper.isAecAvailable())

            captionText.text =
                if (mSharedPrefsHelper.isAecAvailable()) {
                    // The flag 0 parses the string as HTML in legacy mode. The unavailable branch
                    // sets plain, unparsed text.
                    HtmlCompat.fromHtml(
                        getString(R.string.AnEyeCheck_F_6_3_content_heading),
                        0
                    )
                } else {
                    getString(R.string.AnEyeCheck_F_6_1_3_content_heading)
                }

            messageText.text =
                if (mSharedPrefsHelper.isAecAvailable()) {
                    // The format arguments are the formatted date and then the points count, in
                    // the order the string's placeholders expect.
                    HtmlCompat.fromHtml(
                        getString(
                            R.string.AnEyeCheck_F_6_3_body_text,
                            getFormattedMaxEndDate(),
                            RewardPoint.getAecPoints(mSharedPrefsHelper)
                        ),
                        0
                    )
                } else {
                    getString(R.string.AnEyeCheck_F_6_1_3_body_text)
                }

        }

        val root = binding.root
        return root
    }

    override fun onPolicyClicked(policy: PolicyFragment.PolicyType) {
        FragmentNav.replaceWithDialog(requireActivity(), R.id.fullscreen_fragment_container, PolicyFragment.newInstance(policy))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // This button only dismisses the dialog and logs; it does not place a call.
            R.id.call_now_button -> {
                dismiss()
                logEvent("ContentPage_AnEyeCheckClose")
            }
            R.id.call_back_button -> {
                showCallBackDialog()
                logEvent("ContentPage_AnEyeCheckCall")
            }
            R.id.call_button -> {
                CallSupportHelper.callPhone(context)
                logEvent("ContentPage_AnEyeCheckPhone")
            }
            R.id.create_appointment_button -> {
                // Posts 20 as the result to the screen chosen by SCREEN_KEY. The dialog is not
                // dismissed here.
                sendScreenResult(20)
                logEvent("ContentPage_AnEyeCheckCreateAppoint")
            }
            R.id.email_button -> {
                CallSupportHelper.sendEmail(activity)
                logEvent("ContentPage_AnEyeCheckEmail")
            }
        }
    }

    /**
     * Launcher stores the constant's name in the arguments, and sendScreenResult compares it as a
     * string.
     */
    enum class ReturnScreen {
        HOME, MY_LENSES, ECP_MENU
    }

    companion object Launcher {

        @JvmStatic
        fun show(fragment: Fragment, screen: ReturnScreen) {
            val ecpFragment = AnEyeCheckFragment()
            val args = Bundle()
            args.putString("SCREEN_KEY", screen.name)
            ecpFragment.arguments = args
            // The dialog is shown in the given fragment's childFragmentManager. setFragmentResult
            // posts to that same manager, so result listeners must be registered on it.
            ecpFragment.show(fragment.childFragmentManager, AnEyeCheckFragment::class.java.simpleName)
        }
    }
}
