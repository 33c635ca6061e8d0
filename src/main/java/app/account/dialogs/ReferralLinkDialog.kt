/*
 * Fetches a referral link for the current user, shows it in a bottom sheet, and lets the user copy
 * it or share it through a chooser. onAttach keeps the host as a BaseActivity, and onCreate uses
 * it to get an activity-scoped WalletViewModel and registers the share launcher. onViewCreated
 * starts the link fetch, whose callback fills referralLink and the on-screen text. When the share
 * returns RESULT_OK and push is disabled, a ReferFriendDialog opens, and its result can move the
 * user to the profile screen. Copy, share and close each send a tracking event.
 */
package app.account.dialogs

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.brand.InviteLinkGenerator
import app.brand.SharedPrefs
import app.common.showTextToast
import app.common.FragmentNav
import app.phone.ViewModelFactory
import app.recaptcha.BaseActivity
import app.profile.ProfileFragment
import app.ui.binding.CopyTimerBinding
import barcode.WalletViewModel
import androidx.core.app.ShareCompat.IntentBuilder
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.DialogViewState
import com.draledor.acuvue.consumer.ui.dialogs.ReferFriendDialog
import com.draledor.acuvue.consumer.ui.views.CopyTimerImageButton
import androidx.fragment.app.setFragmentResultListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ReferralLinkDialog : BaseBottomSheetDialog() {

    private lateinit var binding: CopyTimerBinding
    private lateinit var activityLauncher: androidx.activity.result.ActivityResultLauncher<Int>
    private lateinit var baseActivity: BaseActivity
    private lateinit var barcodeViewModel: WalletViewModel
    /**
     * The fetch callback writes this value, and ShareContract reads it when it builds the share
     * text.
     */
    private var referralLink = ""

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefs

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        fun show(fragment: Fragment) {
            val dialog = ReferralLinkDialog()
            dialog.show(fragment.parentFragmentManager, dialog.javaClass.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set by the time the view
        // model is built below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // baseActivity comes from onAttach, which runs before onCreate. Scoping the view model to
        // the activity lets it be shared with other fragments of that activity.
        barcodeViewModel = ViewModelProvider(baseActivity, viewModelFactory).get(WalletViewModel::class.java)
        // The launcher is registered in onCreate, because the Activity Result API requires
        // registration before the fragment is started. Its results go to onLauncherResult.
        activityLauncher = registerForActivityResult(ShareContract(), ::onLauncherResult)
    }

    /**
     * Returns a margin of 0 when the dialog has no context.
     */
    override fun getHorizontalMargin() = context?.resources?.getDimensionPixelSize(R.dimen.referral_horizontal_margin) ?: 0

    override fun getScreenSize() = BaseBottomSheetDialog.ScreenSize.NORMAL_SCREEN

    override fun isExpandedByDefault() = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = activity as BaseActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CopyTimerBinding.inflate(inflater, container, false)
        binding.setTimer(this)
        // Setting the lifecycle owner lets LiveData-backed binding expressions update the view.
        binding.lifecycleOwner = this

        binding.copyButton.setTimerImageButtonClickListener(object : CopyTimerImageButton.TimerImageButtonClickListener {
            override fun onTimerImageButtonClick() {
                trackEvent("FriendsReferral_Link_Generate_Copy")
                copyLink()
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchReferralLink()
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> {
                dismiss()
            }
            R.id.shareButton -> {
                trackEvent("FriendsReferral_Link_Generate_Share")
                // The Int passed here reaches createIntent as its input, but the chooser intent is
                // built from referralLink alone.
                activityLauncher.launch(128)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether it comes from btnCancel or another way of closing the
        // sheet.
        trackEvent("FriendsReferral_Link_Generate_Close")
    }

    private fun onLauncherResult(result: Int?) {
        // parseResult passes the raw result code through, so a cancelled share or any other code
        // does nothing.
        if (result == Activity.RESULT_OK) {
            showConfirmDialog()
        }
    }

    private fun showConfirmDialog() {
        if (barcodeViewModel.isPushDisabled()) {
            ReferFriendDialog.newInstance(DialogViewState.ReferFriend).apply {
                show(this@ReferralLinkDialog.parentFragmentManager, this::class.java.simpleName)
                // The listener is set on the ReferFriendDialog for key "0". Only a result bundle
                // containing RESULT_KEY triggers tracking and the move to ProfileFragment in the
                // activity's content_frame.
                setFragmentResultListener("0") { key, bundle ->
                    if (key == "0") {
                        if (bundle.containsKey("RESULT_KEY")) {
                            this@ReferralLinkDialog.trackEvent("InviteFriends_NotifPopup_NotifYes_Click")
                            FragmentNav.replaceWithDialog(baseActivity, R.id.content_frame, ProfileFragment.newInstance())
                        }
                    }
                }
            }
        }
    }

    private fun fetchReferralLink() {
        // Both callbacks post their work to the main looper, because views and toasts must be
        // touched on the main thread. frn and campaignId are both given acuvueId.
        InviteLinkGenerator.generateLink(
            context = AcuvueApplication.instance,
            frn = sharedPrefsHelper.acuvueId,
            memberId = sharedPrefsHelper.currentUserFullName,
            onLinkReceived = {
                referralLink = it
                Handler(Looper.getMainLooper()).post {
                    binding.codeText.text = it
                }
            },
            onLinkError = {
                Handler(Looper.getMainLooper()).post {
                    // If the fragment has no context by then, the error toast is skipped.
                    context?.showTextToast(getString(R.string.refer_friend_link_error))
                }
            },
            campaignId = sharedPrefsHelper.acuvueId
        )
    }

    private fun copyLink() {
        (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("referral link", binding.codeText.text))
        context?.showTextToast(getString(R.string.referral_link_copy))
    }

    /**
     * It is an inner class so that createIntent can read the dialog's current referralLink when
     * the share is launched.
     */
    private inner class ShareContract : androidx.activity.result.contract.ActivityResultContract<Int, Int>() {
        override fun createIntent(context: Context, input: Int): Intent {
            return IntentBuilder(context).apply {
                setType("text/plain")
                setText(context.getString(R.string.refer_a_friend_share_text1, referralLink))
            }.createChooserIntent()
        }

        /**
         * The result intent is ignored, and only the result code is returned to onLauncherResult.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Int {
            return resultCode
        }
    }
}
