/*
 * Shows a bottom sheet with a QR code for the user's referral invite link. Once the view exists,
 * it asks generateInviteLink for a link built from the stored user id and name. On success, the
 * link goes to the activity-scoped WalletViewModel, which produces a bitmap. The collector started
 * in onCreateView draws that bitmap into the icon image. On failure, a toast is shown instead.
 * Injection has to happen before onCreate builds the view model from the injected factory.
 */
package app.account.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.brand.AppPreferences
import app.brand.generateInviteLink
import app.common.FragmentInjector
import app.common.showTextToast
import app.phone.ViewModelFactory
import app.recaptcha.BaseActivity
import app.ui.binding.ListItemIconBinding
import barcode.WalletViewModel
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ReferralQrDialog : BaseBottomSheetDialog() {
    companion object {
        fun show(fragment: Fragment) {
            val dialog = ReferralQrDialog()
            dialog.show(fragment.childFragmentManager, ReferralQrDialog::class.java.simpleName)
        }
    }

    /**
     * Filled in by FragmentInjector.inject in onCreate, so it must not be read before then.
     */
    @Inject
    lateinit var sharedPrefsHelper: AppPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var baseActivity: BaseActivity
    private lateinit var binding: ListItemIconBinding
    private lateinit var barcodeViewModel : WalletViewModel

    private fun showShareDialog() {
        // The fourth parameter keeps its default value
        generateInviteLink(AcuvueApplication.getInstance(),
            sharedPrefsHelper.acuvueId,
            sharedPrefsHelper.currentUserFullName,
            customShortlink = sharedPrefsHelper.acuvueId,
            onSuccess = { link ->
                onLinkChosen(link)
            },
            onError = { onLinkFailed() })
    }

    private fun onLinkFailed() {
        // Posting to the main looper puts the toast on the main thread, whichever thread onError
        // runs on. The safe call skips the toast if the dialog has lost its context by then.
        Handler(Looper.getMainLooper()).post {
            // The user is told the link could not be made; the SDK's own error text is not for them.
            context?.showTextToast(getString(R.string.refer_friend_link_error))
        }
    }

    private fun onLinkChosen(link: String) {
        barcodeViewModel.generateQrCode(link)
    }

    /**
     * The link is requested only after the view exists, so the collector set up in onCreateView is
     * already in place for the bitmap.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showShareDialog()
    }

    /**
     * onAttach runs before onCreate, so baseActivity is set by the time the view model provider
     * needs it. Any host activity that is not a BaseActivity throws a ClassCastException here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = activity as BaseActivity
    }

    /**
     * This returns the pixel size of the dialog_padding_24 dimension, or 0 when the dialog has no
     * context.
     */
    override fun getExtraHeight(): Int {
        return context?.resources?.getDimensionPixelSize(R.dimen.dialog_padding_24) ?: 0
    }

    override fun getScreenSize(): ScreenSize {
        return ScreenSize.NORMAL_SCREEN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before the next line, which uses the injected
        // viewModelFactory.
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        // The view model is owned by the activity, so it outlives this dialog and is shared with
        // anything else that uses it from the same activity.
        barcodeViewModel = ViewModelProvider(baseActivity, viewModelFactory).get(WalletViewModel::class.java)
    }

    override fun isDismissibleByDrag(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListItemIconBinding.inflate(inflater, container, false)
        binding.setViewModel(this)
        binding.lifecycleOwner = this

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // begins again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                barcodeViewModel.getQrCodeBitmapFlow().collect { bitmap ->
                    binding.iconImage.setImageBitmap(bitmap)
                }
            }
        }

        return binding.root
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.closeButton -> dismiss()
        }
    }

    /**
     * The close event is logged on every dismissal, including drag and the close button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        logEvent("FriendsReferral_QR_Close")
    }
}
