/*
 * Runs the help screen: it lists FAQ sections, offers contact buttons and routes link clicks to
 * other screens through FragmentNav. Callback requests go to FaqViewModel, whose liveData drives a
 * loading indicator and success or error toasts, while the ValdaRiaViewModel state decides which
 * of three survey screens a life link opens. Results from child dialogs arrive as integer codes
 * under "HELP_REQUEST_KEY" and "HOME_REQUEST_KEY" and become log events or navigation. The status
 * and action bars are painted white while the screen is shown; the color saved in onCreate is
 * restored in onPause, and white is set again in onResume.
 */
package app.faq

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.account.dialogs.FriendsReferralFragment
import app.account.dialogs.WebPageFragment
import app.common.FragmentNav
import app.common.showCustomToast
import app.common.showRequestSuccessToast
import app.common.showTextToast
import app.home.PurchaseInTimeDialog
import app.home.PurchaseInTimePopupDialog
import app.login.PolicyFragment
import app.orders.ui.ProductsFragment
import app.pages.PageFragment
import app.phone.Resource
import app.recaptcha.BaseFragment
import app.store.StoreMapFragment
import app.ui.binding.FaqBinding
import app.ui.widgets.FaqLinkListener
import app.ui.widgets.FragmentCallbacks
import app.valdaria.FullScreenDialog
import app.valdaria.MyLifeFragment
import app.valdaria.ValdaRiaViewModel
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.CallBackBottomSheet
import com.draledor.acuvue.consumer.ui.vp.ValdaRiaSurveyActivity

/**
 *   Screen with collection of Question and Answers.
 */
class HelpFragment : BaseFragment(), FragmentCallbacks.NavigationListener,
    CallBackBottomSheet.OnClickCallBackListener,
    FaqLinkListener {

    private lateinit var helpFragmentViewModel: FaqViewModel
    private lateinit var valdaRiaSurveyViewModel: ValdaRiaViewModel

    /**
     * Set by onDataChanged and cleared in onPause; it is read only when onCreateView builds the
     * FAQ sections, so a change shows only after the view is next created.
     */
    private var callBackRequested = false

    /* Backing binding property */
    private lateinit var binding: FaqBinding

    private val externalAppLauncher = DisposableBag()
    /**
     * Replaced in onCreate with the window's current color before any use, so the white initial
     * value is never restored.
     */
    private var savedStatusBarColor = Color.WHITE


    private fun sendEmail() = CallSupportHelper.openEmail(context)


    override fun onPurchaseLinkClicked() {
        // Inside the compliance period a popup is shown; otherwise the terms and conditions policy
        // opens instead.
        if (helpFragmentViewModel.isCompliancePeriodActive()) {
            PurchaseInTimePopupDialog.show(this)
        } else {
            FragmentNav.replaceWithDialog(mActivity, containerId,
                PolicyFragment.FACTORY.newInstance(
                    PolicyFragment.PolicyType.TERMS_CONDITIONS_POLICY))
        }

    }

    override fun onWatchVideoLinkClicked() {
        FragmentNav.replaceWithDialog(mActivity, containerId,
            PageFragment.newInstance(getString(R.string.faqs_video_youtube_byn),
                R.string.faqs_video_title_byn))
    }


    override fun onCloseClicked() {
        logMessage("CallBack_Close")
    }

    override fun onMyAcuvueLifeLinkClicked() {
        // Three cases on the current survey value: empty opens a full-screen dialog, fully
        // completed opens MyLifeFragment, anything in between resumes the survey activity.
        val valdaRia = valdaRiaSurveyViewModel.valdaRiaFlow.value
        if (valdaRia.isEmpty()) {
            FullScreenDialog.showFullScreenDialog(this)
        } else if (valdaRia.isFullyCompleted()) {
            FragmentNav.replaceWithDialogTab(mActivity,
                containerId,
                MyLifeFragment(),
                R.id.dialog_container)
        } else {
            openValdaRiaSurvey()
        }
    }


    override fun onDataChanged() {
        callBackRequested = true
    }

    override fun onCallBackRequested(name: String, phoneNumber: String) {
        logMessage("CallBack_RequestSent")
        // Sends the stored account id with the name and number; the response comes back through
        // liveData into processCallBackResponse.
        helpFragmentViewModel.submitCallBack(mSharedPrefsHelper.acuvueId, name, phoneNumber)
    }

    override fun onMyLensesLinkClicked() {
        FragmentNav.replaceWithDialogTab(mActivity,
            containerId,
            ProductsFragment.newInstance(0), R.id.dialog_container)
    }

    override fun onFindLinkClicked() {
        FragmentNav.replaceWithDialog(mActivity, containerId, StoreMapFragment())
    }

    override fun onMyAcuvueLinkClicked() {
        FragmentNav.replaceWithDialogTab(mActivity,
            containerId,
            FriendsReferralFragment.newInstance(),
            R.id.dialog_container)
    }

    override fun isActionBarHidden() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured before the first white repaint; otherwise the color restored in onPause would
        // already be white.
        savedStatusBarColor = mActivity.window.statusBarColor
        setStatusBarColor2(mActivity.getColor(R.color.white))
        // Both view models are scoped to the activity, so they are shared with other fragments of
        // that activity and outlive this fragment's view.
        with(ViewModelProvider(mActivity, mViewModelFactory)) {
            helpFragmentViewModel = get()
            // Observed with the fragment as owner because onCreate runs before a view lifecycle
            // exists; the observer lasts until the fragment is destroyed.
            helpFragmentViewModel.liveData.observe(this@HelpFragment,
                this@HelpFragment::processCallBackResponse)

            valdaRiaSurveyViewModel = get()
            valdaRiaSurveyViewModel.observeValdaRia()
        }

        // Registered on the child fragment manager, the one HelpFeedbackFragment.show adds its
        // sheet to, so codes from that sheet reach handleHelpResult.
        childFragmentManager.setFragmentResultListener("HELP_REQUEST_KEY",
            this) { requestKey, result ->
            handleHelpResult(requestKey, result)
        }

        childFragmentManager.setFragmentResultListener("HOME_REQUEST_KEY",
            this) { requestKey, result ->
            handleHomeResult(requestKey, result)
        }

    }

    override fun onResume() {
        super.onResume()
        // Repainted on every resume because onPause restores the saved color.
        setStatusBarColor2(mActivity.getColor(R.color.white))
    }

    override fun onPause() {
        super.onPause()
        // Clears the view model state and the callback flag, so any later onCreateView builds
        // sections with callBackRequested false.
        helpFragmentViewModel.setEmpty()
        callBackRequested = false
        setStatusBarColor2(savedStatusBarColor)
    }

    private fun setStatusBarColor2(color: Int) {
        mActivity.window.statusBarColor = color
        // actionBarSafely may be null, in which case only the status bar changes.
        actionBarSafely?.setBackgroundDrawable(ColorDrawable(color))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        setActionBarVisible(true)
        setTitleResource(R.string.faq_title)
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FaqBinding.inflate(inflater, container, false).apply {
            faqItem = this@HelpFragment
            lifecycleOwner = this@HelpFragment
            selected = AcuvueApplication.instance.isFeatureOne
            expanded = AcuvueApplication.instance.isPromoEnabled
            expandableSection.apply {
                setFaqSections(helpFragmentViewModel.getSections(callBackRequested))
                setFaqExpandableSectionLinkListener(this@HelpFragment)
            }
        }

        helpFragmentViewModel.observeConfigurations()
        helpFragmentViewModel.feedbackEnabled.observe(viewLifecycleOwner) {
            // The !! throws if feedbackEnabled emits null; true shows answerLayout and false
            // removes it from the layout.
            setProgressVisible(it!!)
        }

        return binding.root
    }


    override fun onClick(view: View) {
        // Every branch except askExpertCall logs an analytics event before acting, and ids that
        // share a branch produce the same event and action.
        when (view.id) {
            R.id.callTelegram -> {
                logMessage("HelpPage_Telegram")
                openTelegram(activity)
            }

            R.id.callViber -> {
                logMessage("HelpPage_Viber")
                openViber(activity)
            }

            R.id.callWhatsapp -> {
                logMessage("HelpPage_WhatsApp")
                openWhatsApp(activity)
            }

            R.id.callback, R.id.callback2 -> {
                logMessage("HelpPage_Phone")
                showCallBackDialog()
            }


            R.id.openFeedback -> {
                logMessage("HelpPage_FeedbackOpen")
                HelpFeedbackFragment.show(this)
            }

            R.id.callEmail, R.id.callEmail2 -> {
                logMessage("HelpPage_Email")
                sendEmail()
            }

            R.id.announceViberChannel, R.id.emailAddress -> {
                logMessage("HelpPage_Call")
                CallSupportHelper.callHotLine(context)
            }

            R.id.askExpertCall -> {
                // Hands the address to whichever app handles ACTION_VIEW for it, leaving this app.
                startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://consult.example"))
                )
            }

            else -> {
                /* do nothing */
            }
        }
    }

    private fun handleHomeResult(requestKey: String, result: Bundle) {
        // getInt yields 0 when the key is absent, and 0 matches no branch, so a result without a
        // code is ignored; only 4 and 10 act.
        val responseCode = result.getInt("HOME_RESULT_KEY")
        when (responseCode) {
            4 -> openValdaRiaSurvey()

            10 -> {
                PurchaseInTimeDialog.show(this)
            }


        }
    }


    private fun handleHelpResult(requestKey: String, result: Bundle) {
        // Codes 3, 4 and 5 are the ones HelpFeedbackFragment posts; 3 also shows a success toast,
        // 2 opens the expert web page, and any other value, including a missing key read as 0, is
        // ignored.
        val responseCode = result.getInt("HELP_RESULT_KEY")
        when (responseCode) {
            4 -> logMessage("HelpPage_FeedbackClose")

            5 -> logMessage("HelpPage_FeedbackHotLine")

            3 -> {
                logMessage("HelpPage_FeedbackSend")
                context?.showRequestSuccessToast()
            }

            2 -> {
                logMessage("HelpPage_AskExpertAppointment")
                FragmentNav.replaceWithDialogTab(mActivity,
                    containerId,
                    WebPageFragment.newInstance(getString(R.string.expert_eye_url),
                        R.string.expert_eye_title),
                    R.id.dialog_container)
            }

            1 -> logMessage("HelpPage_AskExpertClose")


        }
    }

    /**
     * Created in a property initializer, so registration happens at construction, before the
     * fragment reaches CREATED as the Activity Result API requires. Whatever the result code, the
     * survey state is observed again; only RESULT_OK also opens MyLifeFragment.
     */
    private val valdaRiaLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            FragmentNav.replaceWithDialogTab(mActivity,
                containerId, MyLifeFragment(), R.id.dialog_container)
        }
        valdaRiaSurveyViewModel.observeValdaRia()
    }

    private fun openValdaRiaSurvey() {
        // The current survey value travels to the activity as the "KEY_VISION_PROFILE" extra.
        valdaRiaLauncher.launch(Intent(mActivity, ValdaRiaSurveyActivity::class.java)
            .apply {
                putExtra("KEY_VISION_PROFILE",
                    valdaRiaSurveyViewModel.valdaRiaFlow.value)
            })
    }

    private fun showCallBackDialog() {
        // This fragment, which implements CallBackBottomSheet.OnClickCallBackListener, is set as
        // the sheet's target; unlike the feedback sheet, this one is added to the parent fragment
        // manager.
        CallBackBottomSheet().apply {
            setTargetFragment(this@HelpFragment, 0)
        }.showNow(parentFragmentManager, CallBackBottomSheet::class.java.simpleName)
    }

    private fun showMessage() {
        context?.showTextToast(getString(R.string.phone_data_request_message))
    }

    private fun setProgressVisible(enable: Boolean) {
        binding.answerLayout.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * Open Telegram.
     */
    fun openTelegram(context: Context?) {
        // Launching is delegated to externalAppLauncher; onClick passes the activity, which may be
        // null.
        externalAppLauncher.launchTelegram(context)
    }

    /**
     * Open Viber.
     */

    fun openViber(context: Context?) {
        externalAppLauncher.launchViber(context)
    }

    fun openWhatsApp(context: Context?) {
        externalAppLauncher.launchWhatsApp(context)
    }


    private fun processCallBackResponse(response: Resource<*>) {
        // Every status except LOADING hides the loader; SUCCESS then shows the phone-request
        // message, ERROR the custom toast, and any other status only hides it.
        when (response.status) {
            Resource.ResourceStatus.LOADING -> showLoading2()

            Resource.ResourceStatus.SUCCESS -> {
                dismissLoading()
                showMessage()
            }
            Resource.ResourceStatus.ERROR -> {
                dismissLoading()
                requireContext().showCustomToast()
            }

            else -> {
                dismissLoading()
            }
        }
    }


    override fun onPolicyClicked(policy: PolicyFragment.PolicyType) {
        FragmentNav.replaceWithDialog(mActivity, containerId,
            PolicyFragment.FACTORY.newInstance(policy))
    }

    override fun onSectionExpanded(sectionPosition: Int) {
        // Positions 0 to 4 each log their own event; any other position logs nothing.
        when (sectionPosition) {
            0 -> {
                logMessage("HelpPage_QuestionsExtraPoints")
            }
            1 -> {
                logMessage("HelpPage_QuestionsGetPoints")
            }

            2 -> {
                logMessage("HelpPage_QuestionsPrice")
            }
            3 -> {
                logMessage("HelpPage_QuestionsWhereBuy")
            }

            4 -> {
                logMessage("HelpPage_QuestionsWhatLenses")
            }

        }
    }

    override fun onPointsForPackLinkClicked() {
        FragmentNav.replaceWithDialogTab(mActivity,
            containerId,
            PageFragment.newInstance(PageFragment.PageType.GET_POINTS_PER_PACK),
            R.id.dialog_container)
    }
}
