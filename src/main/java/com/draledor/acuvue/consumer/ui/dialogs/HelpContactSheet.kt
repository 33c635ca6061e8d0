/*
 * Contact dialog offering phone, email, three messengers, appointment booking and a call-back
 * request. onClick routes every option by view id and logs one analytics event for each. The
 * call-back path runs like this: callButton opens CallBackBottomSheet with this fragment as
 * target; the sheet calls back into onCallBackRequested, onCloseClicked or onPolicyClicked; a
 * request is sent through the fragment-scoped FaqViewModel. Its result comes back through LiveData
 * observed in onCreate and is shown as a toast. Policy links and appointments replace the content
 * of R.id.dialog_container.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.brand.AppPreferences
import app.common.FragmentNav
import app.common.showCustomToast
import app.common.showTextToast
import app.di.FragmentInjector
import app.faq.CallSupportHelper
import app.faq.DisposableBag
import app.faq.FaqViewModel
import app.login.PolicyFragment
import app.login.PolicyFragment.PolicyType
import app.phone.Resource
import app.phone.ViewModelFactory
import app.store.StoreMapFragment
import app.ui.binding.DetailBinding
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R

/**
 * A dialog with the contact options: phone, e-mail, messengers, call back request and appointment.
 */
class HelpContactSheet : StyledDialogFragment(), View.OnClickListener,
    CallBackBottomSheet.OnClickCallBackListener {

    /**
     * Filled by FragmentInjector in onCreate and must not be read earlier; the same applies to
     * mSharedPrefsHelper.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment, so call-back results are observed only while this dialog exists.
     */
    private lateinit var helpFragmentViewModel: FaqViewModel

    lateinit var mSharedPrefsHelper: AppPreferences

    private val shareLauncher = DisposableBag()

    private fun showCallBackSheet() {
        val callBackBottomSheet = CallBackBottomSheet()
        // Making this fragment the target is what lets the sheet's onAttach cast it to
        // OnClickCallBackListener; request code 0 is not read here.
        callBackBottomSheet.setTargetFragment(this, 0)
        // Shown on the same parent manager as this dialog, so both sheets sit side by side rather
        // than nested.
        callBackBottomSheet.show(
            parentFragmentManager,
            CallBackBottomSheet::class.java.simpleName
        )
    }

    private fun showSuccessToast() {
        val context = requireContext()
        val successMessage = getString(R.string.requestSentHint)
        context.showTextToast(successMessage)
    }

    private fun processCallBackResponse(response: Resource<*>) {
        // Only SUCCESS and ERROR show a toast; any other status, such as an in-progress state, is
        // ignored.
        when (response.status) {
            Resource.ResourceStatus.SUCCESS -> showSuccessToast()
            Resource.ResourceStatus.ERROR -> requireContext().showCustomToast()
            else -> {}
        }
    }

    fun launchWhatsApp(context: Context) {
        shareLauncher.launchWhatsApp(context)
    }

    fun launchViber(context: Context) {
        shareLauncher.launchViber(context)
    }

    fun launchTelegram(context: Context) {
        shareLauncher.launchTelegram(context)
    }

    override fun onCloseClicked() {
        logEvent("CallBack_Close")
    }

    override fun onCallBackRequested(name: String, phoneNumber: String) {
        logEvent("CallBack_RequestSent")
        // The id is read from preferences at request time, so it reflects whatever is stored when
        // the user submits.
        val acvId = mSharedPrefsHelper.getAcuvueId()
        helpFragmentViewModel.submitCallBack(acvId, name, phoneNumber)
    }

    override fun getThemeResId(): Int {
        return R.style.AppDialog
    }

    override fun getInsetPadding(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before the ViewModelProvider call below, which needs
        // viewModelFactory.
        FragmentInjector.inject(this)
        helpFragmentViewModel =
            ViewModelProvider(this, viewModelFactory).get(
                FaqViewModel::class.java
            )
        // Observed with the fragment lifecycle, so responses are delivered from creation until
        // destroy. The chain is observer to function to processCallBackResponse.
        helpFragmentViewModel.getLiveData()
            .observe(this, com.draledor.acuvue.consumer.ui.dialogs.HelpContactSheet.CallBackResponseObserver(com.draledor.acuvue.consumer.ui.dialogs.HelpContactSheet.CallBackResponseFunction(this)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialogBinding: DetailBinding = DetailBinding.inflate(
            inflater, container, false
        )
        dialogBinding.setDialog(this)
        // The flag is read from the application config on every view creation and passed to the
        // layout through setEnabled.
        var isFeatureOneEnabled =
            AcuvueApplication.createConfig().isFeatureOne
        dialogBinding.setEnabled(isFeatureOneEnabled)
        return dialogBinding.root
    }

    override fun onPolicyClicked(policyType: PolicyType) {
        FragmentNav.replaceWithDialog(
            requireActivity(),
            R.id.dialog_container,
            PolicyFragment.newInstance(policyType)
        )
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens; unknown ids
        // are ignored in the same way.
        val viewId = v?.id
        when (viewId) {
            R.id.telegramLayout -> {
                launchTelegram(requireActivity())
                logEvent("ContentPage_Hidden1DATETelegram")
            }

            R.id.emailLayout -> {
                CallSupportHelper.sendEmail(context)
                logEvent("ContentPage_Hidden1DATEEmail")
            }

            R.id.whatsappLayout -> {
                launchWhatsApp(requireActivity())
                logEvent("ContentPage_Hidden1DATEWhatsApp")
            }

            R.id.viberLayout -> {
                launchViber(requireActivity())
                logEvent("ContentPage_Hidden1DATEViber")
            }

            R.id.phoneLayout -> {
                CallSupportHelper.callPhone(context)
                logEvent("ContentPage_Hidden1DATEPhone")
            }

            R.id.createAppointment -> {
                // Dismissing first closes this dialog before StoreMapFragment is placed into
                // R.id.dialog_container.
                dismiss()
                FragmentNav.replaceWithDialog(requireActivity(),
                    R.id.dialog_container,
                    StoreMapFragment()
                )
                logEvent("ContentPage_Hidden1DATECreateAppoint")
            }

            R.id.close -> {
                dismiss()
                logEvent("ContentPage_Hidden1DATEClose")
            }

            R.id.callButton -> {
                showCallBackSheet()
                logEvent("ContentPage_Hidden1DATECall")
            }
        }
    }

    /**
     * Holds a strong reference to the host, which is released when the LiveData drops the observer
     * at destroy.
     */
    private class CallBackResponseFunction(private val host: HelpContactSheet) :
        (Resource<*>) -> Unit {

        fun handleResponse(response: Resource<*>) {
            host.processCallBackResponse(response)
        }

        override fun invoke(response: Resource<*>) {
            handleResponse(response)
        }
    }

    private class CallBackResponseObserver(private val function: (Resource<*>) -> Unit) :
        Observer<Resource<*>> {

        override fun onChanged(value: Resource<*>) {
            function(value)
        }
    }
    companion object {
        /**
         * Uses the given fragment's parent manager, so the sheet appears in the same manager as
         * the caller.
         */
        fun show(fragment: Fragment) {
            HelpContactSheet().show(
                fragment.parentFragmentManager,
                HelpContactSheet::class.java.getSimpleName()
            )
        }
    }
}
