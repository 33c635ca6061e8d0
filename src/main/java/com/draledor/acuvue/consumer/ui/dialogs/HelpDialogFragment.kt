/*
 * Shows a help dialog that offers ways to reach support: the store map, the points screen, email,
 * phone, three messenger apps and a call-back request. onCreateView builds three annotated texts.
 * Tapping the linked part of any of them dismisses the dialog and opens another screen in the
 * activity's parent_container. onClick dispatches button taps by view id and logs one event per
 * tap. A call-back request goes through a bottom sheet that reports back to this fragment, which
 * hands the name, phone and stored acuvueId to FaqViewModel; the view model's LiveData, observed
 * from onCreate, then drives a success or error toast.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.brand.AppPreferences
import androidx.core.content.ContextCompat
import app.common.FragmentNav
import app.common.showCustomToast
import app.common.showTextToast
import app.di.FragmentInjector
import app.faq.CallSupportHelper
import app.faq.FaqViewModel
import app.login.PolicyFragment
import app.phone.Resource
import app.phone.ViewModelFactory
import app.rewards.MyPointsFragment
import app.store.StoreMapFragment
import app.ui.binding.HelpDialogBinding

import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R

import javax.inject.Inject

class HelpDialogFragment : StyledDialogFragment(), View.OnClickListener, CallBackBottomSheet.OnClickCallBackListener {

    override fun getInsetPadding(): Int = 0

    override fun getThemeResId(): Int {
        return R.style.DialogStyle
    }

    companion object {
        /**
         * Attaches the dialog to the caller's childFragmentManager, so the calling fragment owns
         * it, tagged with the class's simple name.
         */
        fun show(fragment: Fragment) {
            val helpDialogFragment = HelpDialogFragment()
            val tag = HelpDialogFragment::class.java.simpleName
            helpDialogFragment.show(fragment.childFragmentManager, tag)
        }
    }

    /**
     * Assigned in onCreate, so onCallBackRequested may only run after onCreate has finished.
     */
    private lateinit var helpFragmentViewModel: FaqViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var mSharedPrefsHelper: AppPreferences

    // Launcher for messenger apps
    private val messagingLauncher = app.faq.DisposableBag()

    /**
     * Turns the map string resource into text with one tappable range. The link closes the dialog,
     * replaces parent_container with StoreMapFragment and logs an event.
     */
    private fun buildMapLinkText(): SpannableString {
        val rawText = resources.getText(R.string.help_dialog_map_link)

        val spannableString = SpannableString(rawText)
        // The string resource must carry annotation markup so that getText returns a
        // SpannedString; plain text would make this cast throw.
        val annotations = (rawText as SpannedString)
            .getSpans(0, rawText.length, Annotation::class.java)

        val mapLinkSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                dismiss()
                FragmentNav.replaceWithDialog(
                    requireActivity(),
                    R.id.parent_container,
                    StoreMapFragment(),
                )

                logEvent("ContentPage_Hidden1DATELocator")
            }

            // Leaves out super, so the default link colour and underline are never applied; the
            // ForegroundColorSpan added below supplies the colour instead.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // Only the first annotation whose value is map_link counts; without one, the text is
        // returned with no link.
        val mapLinkAnnotation =
            annotations?.firstOrNull { it.value == "map_link" }
        if (mapLinkAnnotation != null) {

            // The link covers exactly the annotated range: if the annotation wraps characters 10
            // to 18, taps there fire onClick and taps elsewhere do nothing.
            spannableString.setSpan(
                mapLinkSpan, rawText.getSpanStart(mapLinkAnnotation),
                rawText.getSpanEnd(mapLinkAnnotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Colours the same range onyx, standing in for the link colour suppressed in
            // updateDrawState.
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.onyx,
                    )
                ), rawText.getSpanStart(mapLinkAnnotation),
                rawText.getSpanEnd(mapLinkAnnotation), 0
            )
        }
        return spannableString
    }

    /**
     * Same pattern as buildMapLinkText, keyed on my_bonuses_link_1; the link closes the dialog and
     * opens MyPointsFragment.
     */
    private fun buildBonusLink1Text(): SpannableString {
        val rawText = resources.getText(R.string.help_dialog_bonus_link_1)

        val spannableString = SpannableString(rawText)
        val annotations = (rawText as SpannedString).getSpans(0, rawText.length, Annotation::class.java)

        val bonuslink1Span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                dismiss()
                showBonusDialog()
                logEvent("ContentPage_Hidden1DATEBonus")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val bonuslink1Annotation = annotations?.firstOrNull { it.value == "my_bonuses_link_1" }
        bonuslink1Annotation?.let {
            spannableString.setSpan(
                bonuslink1Span,
                rawText.getSpanStart(it),
                rawText.getSpanEnd(it),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.onyx,
                    )
                ),
                rawText.getSpanStart(it),
                rawText.getSpanEnd(it),
                0
            )
        }
        return spannableString
    }

    /**
     * Identical to buildBonusLink1Text except for the string and the my_bonuses_link_2 key; it
     * logs the same event name as the first bonus link.
     */
    private fun buildBonusLink2Text(): SpannableString {
        val rawText = resources.getText(R.string.help_dialog_bonus_link_2)

        val spannableString = SpannableString(rawText)
        val annotations = (rawText as SpannedString).getSpans(0, rawText.length, Annotation::class.java)

        val bonuslink2Span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                dismiss()
                showBonusDialog()
                logEvent("ContentPage_Hidden1DATEBonus")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val bonuslink2Annotation = annotations?.firstOrNull { it.value == "my_bonuses_link_2" }
        bonuslink2Annotation?.let {
            spannableString.setSpan(
                bonuslink2Span,
                rawText.getSpanStart(it),
                rawText.getSpanEnd(it),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.onyx)),
                rawText.getSpanStart(it),
                rawText.getSpanEnd(it),
                0
            )
        }
        return spannableString
    }

    private fun showCallBackDialog() {
        val callBackBottomSheet = CallBackBottomSheet()
        // Sets this fragment as the sheet's target. This class implements the sheet's listener
        // interface, whose callbacks are onCallBackRequested and onCloseClicked below.
        callBackBottomSheet.setTargetFragment(this, 0)
        // Uses the manager that holds this dialog, not its child manager, so the sheet is a
        // sibling of the dialog.
        callBackBottomSheet.show(parentFragmentManager, CallBackBottomSheet::class.java.simpleName)
    }

    private fun showSuccessMessage() {
        requireContext().showTextToast(getString(R.string.request_sent_message))
    }

    private fun showBonusDialog() {
        FragmentNav.replaceWithDialog(
            requireActivity(),
            R.id.parent_container,
            MyPointsFragment(),
        )
    }

    /**
     * Receives each LiveData update from submitCallBack: SUCCESS shows the sent message and ERROR
     * shows the custom toast. Any other status shows nothing.
     */
    private fun processCallBackResponse(it: Resource<*>) {
        when (it.status) {
            Resource.ResourceStatus.SUCCESS -> showSuccessMessage()
            Resource.ResourceStatus.ERROR -> requireContext().showCustomToast()
            else -> {}
        }
    }

    override fun onCloseClicked() {
        logEvent("CallBack_Close")
    }

    /**
     * Sends the request together with the acuvueId read from preferences at this moment. The
     * outcome arrives later through processCallBackResponse, not as a return value.
     */
    override fun onCallBackRequested(name: String, phoneNumber: String) {
        logEvent("CallBack_RequestSent")
        val acuvueId = mSharedPrefsHelper.acuvueId
        helpFragmentViewModel.submitCallBack(acuvueId, name, phoneNumber)
    }

    /**
     * The three share methods just forward the possibly null context to messagingLauncher. onClick
     * passes activity, which is null once the fragment is detached.
     */
    fun shareToTelegram(context: Context?) {
        messagingLauncher.launchTelegram(context)
    }

    fun shareToViber(context: Context?) {
        messagingLauncher.launchViber(context)
    }

    fun shareToWhatsApp(context: Context?) {
        messagingLauncher.launchWhatsApp(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because viewModelFactory is lateinit and reading it earlier
        // throws.
        FragmentInjector.inject(this)
        helpFragmentViewModel = ViewModelProvider(this, viewModelFactory).get(FaqViewModel::class.java)
        // Observes with the fragment's own lifecycle, not the view's, so toasts can still arrive
        // while the view is being recreated.
        helpFragmentViewModel.liveData.observe(this, ::processCallBackResponse)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = HelpDialogBinding.inflate(/* inflater = */ inflater, /* parent = */ container, /* attachToParent = */ false)

        // Gives the binding this fragment as its click listener; every tap it reports goes through
        // the id dispatch in onClick.
        binding.clickListener = this

        binding.mapLinkText.text = buildMapLinkText()
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod; without it
        // the three links would be inert text.
        binding.mapLinkText.movementMethod = LinkMovementMethod.getInstance()

        binding.bonusLink1Text.text = buildBonusLink1Text()
        binding.bonusLink1Text.movementMethod = LinkMovementMethod.getInstance()

        binding.bonusLink2Text.text = buildBonusLink2Text()
        binding.bonusLink2Text.movementMethod = LinkMovementMethod.getInstance()

        // The flag is read once, when the view is created. A later change shows up only after the
        // view is rebuilt.
        val isCampaignOn = AcuvueApplication.instance.isFeatureOne
        binding.featureOne = isCampaignOn

        return binding.root
    }

    /**
     * Opens the chosen policy screen in parent_container. Unlike the link handlers, it does not
     * dismiss this dialog first.
     */
    override fun onPolicyClicked(policy: PolicyFragment.PolicyType) {
        FragmentNav.replaceWithDialog(
            requireActivity(),
            R.id.parent_container,
            app.login.PolicyFragment.newInstance(policy),
        )
    }

    override fun onClick(view: View?) {
        // A null view or an unlisted id matches no branch and does nothing.
        when (view?.id) {
            R.id.btn_close -> {
                dismiss()

                logEvent("ContentPage_Hidden1DATEClose")
            }
            // Does the same navigation as the map link but logs a different event name.
            R.id.btn_store_locator_confirm -> {
                dismiss()
                FragmentNav.replaceWithDialog(
                    requireActivity(),
                    R.id.parent_container,
                    StoreMapFragment(),
                )
                logEvent("ContentPage_Hidden1DATECreateAppoint")
            }
            // Email and phone leave the dialog open and pass context, which may be null, to
            // CallSupportHelper.
            R.id.open_email -> {
                CallSupportHelper.sendEmail(context)
                logEvent("ContentPage_Hidden1DATEEmail")
            }
            R.id.open_phone -> {
                CallSupportHelper.callPhone(context)
                logEvent("ContentPage_Hidden1DATEPhone")
            }
            R.id.call_back -> {
                showCallBackDialog()
                logEvent("ContentPage_Hidden1DATECall")
            }
            R.id.open_telegram -> {
                shareToTelegram(activity)
                logEvent("ContentPage_Hidden1DATETelegram")
            }
            R.id.open_viber -> {
                shareToViber(activity)
                logEvent("ContentPage_Hidden1DATEViber")
            }
            R.id.open_whatsapp -> {
                shareToWhatsApp(activity)
                logEvent("ContentPage_Hidden1DATEWhatsApp")
            }
        }
    }
}
