/*
 * Bottom-sheet referral dialog that lets the user close it, post a fragment result to its host,
 * share an invite link through the system chooser, or open the program terms. When the view is
 * created, an invite link is requested asynchronously and stored in inviteLink. The share contract
 * reads that field when it builds the chooser text. A RESULT_OK from the chooser shows a
 * notification prompt only when the activity-scoped WalletViewModel reports push disabled, and
 * accepting that prompt opens the profile. onAttach must run before onCreate, because onCreate
 * scopes the view model to the BaseActivity captured in onAttach.
 */
package app.account.dialogs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ShareCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import app.brand.AppPreferences
import app.brand.InviteLinkGenerator
import app.common.replaceWithDialog
import app.common.showTextToast
import app.login.PolicyFragment
import app.phone.ViewModelFactory
import app.profile.ProfileFragment
import app.ui.binding.QuizQuestionBinding
import barcode.WalletViewModel
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.RewardPoint
import com.draledor.acuvue.consumer.ui.BaseActivity
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.DialogViewState
import com.draledor.acuvue.consumer.ui.dialogs.ReferFriendDialog
import injection.FragmentInjector
import javax.inject.Inject

class InviteFriendsFragment : BaseBottomSheetDialog() {

    private lateinit var binding: QuizQuestionBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: AppPreferences

    private lateinit var activityLauncher: ActivityResultLauncher<Int>
    private lateinit var baseActivity: BaseActivity
    private lateinit var barcodeViewModel: WalletViewModel
    /**
     * Stays empty until a generation succeeds; the share button uses emptiness to choose between
     * retrying and launching the chooser.
     */
    private var inviteLink = ""

    override fun getScreenSize(): ScreenSize {
        return ScreenSize.NORMAL_SCREEN
    }

    override fun isDismissibleByDrag(): Boolean {
        return false
    }

    override fun getExtraHeight(): Int {
        // Returns 0 when the dialog has no context, for example when detached.
        return context?.resources?.getDimensionPixelSize(R.dimen.dialog_refer_content_max_height) ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadInviteLink()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not a BaseActivity, and onCreate needs this field set
        // before it reads it.
        baseActivity = activity as BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so that viewModelFactory and sharedPrefsHelper
        // are set before any code below reads them.
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        // The provider owner is the activity, so this instance is shared with any other fragment
        // of the same activity that requests WalletViewModel.
        barcodeViewModel = ViewModelProvider(baseActivity, viewModelFactory)[WalletViewModel::class.java]

        // Registration happens in onCreate because result launchers must be registered before the
        // fragment is started; every result other than RESULT_OK, including a cancel, is ignored.
        activityLauncher = registerForActivityResult(
            ShareLinkContract()
        )
        { result ->
            if (result == Activity.RESULT_OK) {
                showInviteDialog()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = QuizQuestionBinding.inflate(inflater, container, false)
        // Exposes this fragment to the layout's binding expressions; selectedIndex receives the
        // promo code points computed from preferences.
        binding.question = this
        binding.lifecycleOwner = this
        binding.selectedIndex = RewardPoint.getPromoCodePoints(sharedPrefsHelper)
        return binding.root
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.close_button -> {
                logEvent("FriendsReferral_Instructions_Close")
                dismiss()
            }

            R.id.invite_button -> {
                logEvent("FriendsReferral_Instructions_DisplayQR")
                dismiss()
                // The dialog is dismissed first, and the result still reaches the listener
                // registered on the same fragment manager.
                sendInviteResult()
            }

            R.id.links_button -> {
                logEvent("FriendsReferral_Instructions_ShareLink")
                if (inviteLink.isEmpty()) {
                    // No link yet, so generation is tried again and the share opens once it succeeds,
                    // instead of sharing text without one.
                    loadInviteLink(shareWhenLoaded = true)
                } else {
                    // The Int input is ignored by ShareLinkContract, so 129 has no effect on the
                    // intent.
                    activityLauncher.launch(129)
                }
            }

            R.id.terms_button -> {
                dismiss()
                showTermsDialog()
            }
        }
    }

    private fun sendInviteResult() {
        // Delivers the value 1 under INVITE_FRIEND_RESULT_KEY to whoever listens for
        // INVITE_FRIEND_REQUEST_KEY.
        setFragmentResult("INVITE_FRIEND_REQUEST_KEY", bundleOf("INVITE_FRIEND_RESULT_KEY" to 1))
    }

    private fun showTermsDialog() {
        baseActivity.replaceWithDialog(
            R.id.main_content,
            PolicyFragment.FACTORY.newInstance(PolicyFragment.PolicyType.TERMS_PROGRAM_RULES)
        )
    }

    /**
     * The Acuvue id is passed in both the second and fifth argument positions; both callbacks only
     * act on the UI when shareWhenLoaded is true.
     */
    private fun loadInviteLink(shareWhenLoaded: Boolean = false) {
        // A failure keeps inviteLink as it was; a retry from the share button says so.
        InviteLinkGenerator.generateInviteLink(
            AcuvueApplication.currentInstance,
            sharedPrefsHelper.getAcuvueId(),
            sharedPrefsHelper.getCurrentUserFullName(),
            null,
            sharedPrefsHelper.getAcuvueId(),
            { link ->
                inviteLink = link
                // Posting to the main looper keeps the launch on the main thread whatever thread
                // the callback runs on, and isAdded skips it if the fragment was removed
                // meanwhile.
                if (shareWhenLoaded) Handler(Looper.getMainLooper()).post { if (isAdded) activityLauncher.launch(129) }
            },
            {
                if (shareWhenLoaded) Handler(Looper.getMainLooper()).post {
                    // No toast appears if the fragment has lost its context by the time the post
                    // runs.
                    context?.showTextToast(getString(R.string.refer_friend_link_error))
                }
            }
        )
    }

    private fun showInviteDialog() {
        // When push is not disabled, a successful share ends here with no further UI.
        if (barcodeViewModel.isPushDisabled()) {
            val inviteDialog = ReferFriendDialog.newInstance(DialogViewState.Default)
            inviteDialog.show(childFragmentManager, inviteDialog.javaClass.simpleName)
            // Opens the profile once the user accepts the notification prompt
            inviteDialog.setFragmentResultListener("0") { key, bundle ->
                if (key == "0" && bundle.containsKey("RESULT_KEY")) {
                    logEvent("InviteFriends_NotifPopup_NotifYes_Click")
                    baseActivity.replaceWithDialog(R.id.main_content, ProfileFragment.newInstance())
                }
            }
        }
    }

    /**
     * As an inner class it reads inviteLink at launch time, so a link stored after registration is
     * still used.
     */
    private inner class ShareLinkContract : ActivityResultContract<Int, Int?>() {
        override fun createIntent(context: Context, input: Int): Intent {
            return createShareIntent(context, input)
        }

        fun createShareIntent(context: Context, @Suppress("UNUSED_PARAMETER") requestCode: Int): Intent {
            return ShareCompat.IntentBuilder(context)
                .setType("text/plain")
                .setText(context.getString(R.string.sharable_invite_text, inviteLink))
                .createChooserIntent()
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Int? {
            // Returns the raw result code and ignores the returned intent, so the launcher
            // callback compares it with RESULT_OK.
            return resultCode
        }
    }

    companion object {
        fun show(fragment: Fragment) {
            // Shown on the given fragment's child manager, tagged with this class's simple name.
            InviteFriendsFragment().show(fragment.childFragmentManager, InviteFriendsFragment::class.java.simpleName)
        }
    }
}
