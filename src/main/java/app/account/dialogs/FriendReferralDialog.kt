/*
 * Shows a bottom sheet for a referral from a friend. show stores the friend's name and id in the
 * fragment arguments. onCreateView displays the name as the subtitle and asks the activity-scoped
 * PromoCodeViewModel to check the id as a promo code. The get started button dismisses the sheet,
 * logs an event and posts a fragment result under INVITE_FRIEND_REQUEST_KEY. The close icon only
 * dismisses and logs.
 */
package app.account.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.compat.BundleUtils
import app.di.FragmentInjector
import app.fragment.FragmentResults
import app.phone.ViewModelFactory
import app.recaptcha.BaseActivity
import app.ui.binding.FormItemBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import javax.inject.Inject

/**
 * Bottom sheet dialog shown for a friend referral.
 */
class FriendReferralDialog : BaseBottomSheetDialog(), View.OnClickListener {

    private lateinit var binding: FormItemBinding
    private lateinit var viewModel: PromoCodeViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    override fun getScreenSize() = ScreenSize.NORMAL_SCREEN


    /**
     * Posts the value 2 under INVITE_FRIEND_RESULT_KEY. Whoever has registered for
     * INVITE_FRIEND_REQUEST_KEY receives it.
     */
    private fun sendInviteResult() {
        FragmentResults.setFragmentResult(
            this,
            "INVITE_FRIEND_REQUEST_KEY",
            BundleUtils.bundleOf("INVITE_FRIEND_RESULT_KEY" to 2)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is ready for the provider call
        // below.
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        val baseActivity = activity as BaseActivity
        // Scoping the view model to the activity shares one instance with any other fragment of
        // that activity that asks for it.
        viewModel = ViewModelProvider(baseActivity, viewModelFactory).get(PromoCodeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FormItemBinding.inflate(inflater, container, false)
        // Setting item to this routes the layout's button clicks to onClick.
        binding.item = this
        // Lets LiveData bound in the layout update only while the dialog's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // A missing name gives an empty subtitle instead of null.
        binding.subtitle = arguments?.getString("FRIEND_NAME") ?: ""
        // With no id, no check is made. The check runs on every view creation, so a recreated view
        // checks again.
        arguments?.getString("FRIEND_ID")?.let {
            viewModel.checkPromoCode(it)
        }
        return binding.root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_icon -> {
                dismiss()
                logEvent("FriendsReferral_Activation_Close")
            }
            R.id.get_started -> {
                // Dismisses first, then logs and posts the result. Only this button posts a
                // result; the close icon does not.
                dismiss()
                logEvent("FriendsReferral_Activation_Instructions")
                sendInviteResult()
            }
        }
    }

    companion object {
        /**
         * Shows the dialog for the given friend.
         */
        fun show(fragment: Fragment, friendName: String, friendId: String) {
            val dialog = FriendReferralDialog()
            val args = Bundle()
            args.putString("FRIEND_NAME", friendName)
            args.putString("FRIEND_ID", friendId)
            // The name and id go in the arguments so they survive if the system recreates the
            // fragment.
            dialog.arguments = args
            dialog.show(fragment.parentFragmentManager, FriendReferralDialog::class.java.simpleName)
        }
    }

    /**
     * Turns off drag to dismiss, so the buttons are the way the user closes the sheet.
     */
    override fun isDismissibleByDrag(): Boolean {
        return false
    }
}
