/*
 * Shows a wide contact dialog offering email, phone, callback request and appointment options,
 * with a header built from the stored control-visit end date and reward points. The static show
 * method packs a hide-button flag and a screen name into the arguments. isButtonHidden and
 * navigateBackWithResult read them back, and the latter publishes a fragment result under a key
 * chosen by that screen. A callback request goes from the bottom sheet through onCallBackRequested
 * to the view model, whose LiveData, observed since onCreate, ends in processCallBackResponse
 * showing a toast. Injection in onCreate must come before the view model lookup and all preference
 * reads.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.brand.AppPreferences
import app.brand.BrandCatalog
import app.brand.DateTimes
import app.common.FragmentNav
import app.text.HtmlFormatter
import app.common.showCustomToast
import app.common.showTextToast
import app.compat.BundleUtils
import di.FragmentInjector
import app.faq.CallSupportHelper
import app.faq.DisposableBag
import app.faq.FaqViewModel
import app.login.PolicyFragment
import app.phone.Resource
import app.phone.ViewModelFactory
import app.ui.binding.ConsumerDialogBinding
import results.FragmentResults
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.RewardPoint
import javax.inject.Inject

class ContactOptionsDialogFragment : StyledDialogFragment(), View.OnClickListener,
    CallBackBottomSheet.OnClickCallBackListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var mSharedPrefsHelper: AppPreferences
    private lateinit var helpContactFragmentViewModel: FaqViewModel
    private val contactHelper: DisposableBag = DisposableBag()

    enum class DialogScreen {
        HOME, MY_LENSES, ECP_MENU
    }

    companion object {
        private const val HIDE_BUTTON_KEY = "HIDE_BUTTON_KEY"
        private const val SCREEN_KEY = "SCREEN_KEY"
        /**
         * The screen is stored by enum name and compared as a plain string in
         * navigateBackWithResult, so renaming an enum constant changes which result key is used.
         */
        fun show(fragment: Fragment, hideButton: Boolean, screen: DialogScreen) {
            val dialogFragment = ContactOptionsDialogFragment()
            val args = Bundle()
            args.putBoolean(HIDE_BUTTON_KEY, hideButton)
            args.putString(SCREEN_KEY, screen.name)
            dialogFragment.arguments = args
            dialogFragment.show(
                fragment.childFragmentManager,
                ContactOptionsDialogFragment::class.java.simpleName
            )
        }
    }

    /**
     * Yields an empty string when no end date is stored, so the header's date placeholder is
     * filled with nothing rather than a formatted date.
     */
    private val formattedMaxEndDate: String
            get() {
                val maxEndDate: String = mSharedPrefsHelper.controlVisitMaxEndDate
                return if (!TextUtils.isEmpty(maxEndDate))
                    DateTimes.formatDateRu(maxEndDate)!! else ""
            }

    private fun showCallBackDialog() {
        val bottomSheet = CallBackBottomSheet()
        // This fragment is set as the sheet's target and implements the sheet's listener
        // interface.
        bottomSheet.setTargetFragment(this, 0)
        bottomSheet.show(parentFragmentManager, CallBackBottomSheet::class.java.simpleName)
    }

    private fun showCallRequestSentMessage() {
        requireContext().showTextToast(getString(R.string.chat_promo_calls_message_sent))
    }

    private fun isButtonHidden(): Boolean {
        val b = arguments
        // False when the fragment was created without arguments.
        return b?.getBoolean(HIDE_BUTTON_KEY) ?: false
    }

    /**
     * True only when a first fitted brand id is stored and the catalog classifies it as toric or
     * multifocal; an empty or null id gives false.
     */
    private val isControlVisitDateValid: Boolean
        get() {
            val brandId = mSharedPrefsHelper.firstFittedBrandId
            return if (brandId.isNullOrEmpty()) {
                false
            } else {
                BrandCatalog.isToricOrMultifocal(brandId)
            }
        }

    override fun onCloseClicked() {}
    override fun onCallBackRequested(name: String, phoneNumber: String) {
        logEvent("CallBack_RequestSent")
        val aId: String = mSharedPrefsHelper.acuvueId
        // The outcome is not returned here; it arrives through the LiveData observed in onCreate.
        helpContactFragmentViewModel.submitCallBack(aId, name, phoneNumber)
    }

    override fun getThemeResId(): Int {
        return R.style.Theme_DialogFragmentWide
    }

    override fun getInsetPadding(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model lookup below, which reads the injected factory.
        FragmentInjector.inject(this)
        helpContactFragmentViewModel = ViewModelProvider(this, viewModelFactory).get(
            FaqViewModel::class.java
        )
        // Observing with this fragment as owner ties the callback to its lifecycle, so toasts stop
        // once it is destroyed.
        helpContactFragmentViewModel.getLiveData().observe(this, ::processCallBackResponse)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ConsumerDialogBinding =
            ConsumerDialogBinding.inflate(inflater, container, false)
        binding.dialog = this
        binding.count = RewardPoint.getCvPoints(mSharedPrefsHelper)
        binding.flag = isButtonHidden()
        binding.bodyText.text = HtmlFormatter.format(
                getString(
                    R.string.contacts_bottom_sheet_header,
                    formattedMaxEndDate,
                    RewardPoint.getCvPoints(mSharedPrefsHelper)
                ), 0)
        // The frame shows only when the preferences hold parent fittings.
        binding.containerFrame.visibility =
            if (mSharedPrefsHelper.containsParentFittings()) View.VISIBLE else View.GONE
        // The caption is one of four strings chosen by the feature flag and the brand check; for
        // example, flag off and a brand that is neither toric nor multifocal gives
        // h_contact_us_promo_virtual.
        binding.captionText.text = if (AcuvueApplication.instance.isFeatureSeven) {
            if (isControlVisitDateValid) HtmlFormatter.format(getString(R.string.h_contact_us_promo_orthokeratology), 0)
            else HtmlFormatter.format(getString(R.string.h_contact_us_promo_orthokeratology_virtual), 0)
        } else {
            if (isControlVisitDateValid) HtmlFormatter.format(getString(R.string.h_contact_us_promo), 0)
            else HtmlFormatter.format(getString(R.string.h_contact_us_promo_virtual), 0)
        }
        return binding.root
    }

    fun navigateBackWithResult(responseCode: Int) {
        val b = arguments
        // A missing argument falls back to HOME; any name other than HOME or MY_LENSES, ECP_MENU
        // included, publishes under the ECP menu keys. Showing with MY_LENSES and clicking the
        // third button publishes 32 under LENSES_RESULT_KEY with request key LENSES_REQUEST_KEY.
        val screenKey = b?.getString(SCREEN_KEY) ?: "HOME"
        if (screenKey == "HOME") {
            FragmentResults.publish(
                this, "HOME_REQUEST_KEY",
                BundleUtils.toBundle("HOME_RESULT_KEY" to responseCode)
            )
        } else if (screenKey == "MY_LENSES") {
            FragmentResults.publish(
                this, "LENSES_REQUEST_KEY",
                BundleUtils.toBundle("LENSES_RESULT_KEY" to responseCode)
            )
        } else {
            FragmentResults.publish(
                this, "ECP_MENU_POPUP_REQUEST_KEY",
                BundleUtils.toBundle("ECP_MENU_POPUP_RESULT_KEY" to responseCode)
            )
        }
    }

    override fun onPolicyClicked(policy: PolicyFragment.PolicyType) {
        FragmentNav.replaceWithDialog(
            requireActivity(),
            R.id.app_fragment_container,
            PolicyFragment.FACTORY.newInstance(policy)
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.okButton -> {
                dismiss()
                logEvent("ContentPage_CVClose")
            }
            R.id.thirdButton -> {
                // With the button-hidden flag set, this click only dismisses, publishing no result
                // and logging nothing.
                if (isButtonHidden()) {
                    dismiss()
                } else {
                    navigateBackWithResult(32)
                    logEvent("ContentPage_CVCreateAppointment")
                    dismiss()
                }
            }
            R.id.thirdButton_text -> {
                CallSupportHelper.sendEmail(activity)
                logEvent("ContentPage_CVEmail")
            }
            R.id.hotlineServiceText -> {
                CallSupportHelper.callSupport(context)
                logEvent("ContentPage_CVCallSupport")
            }
            R.id.callBackText -> {
                showCallBackDialog()
                logEvent("ContentPage_CVCallBack")
            }
            else -> {
            }
        }
    }

    private fun processCallBackResponse(response: Resource<*>) {
        when (response.status) {
            Resource.ResourceStatus.SUCCESS -> showCallRequestSentMessage()
            // Any other status is ignored.
            Resource.ResourceStatus.ERROR -> requireContext().showCustomToast()
            else -> {
            }
        }
    }
}
