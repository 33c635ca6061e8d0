/*
 * Shows a reminder about the next lens purchase for one brand. The brand comes either from a
 * serialized Notification passed to show or from a plain brand id passed to showForBrand. onAttach
 * takes the host activity as a ValueListener, and onCreateView reads the arguments and fills the
 * title and message. Every button dismisses the dialog. "Set" reports the notification id through
 * onValueCleared, while "later" and close report it through onValueChanged.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Notification
import app.ui.binding.ConfirmDialogBinding
import app.brand.BrandCatalog

/**
 * Dialog reminding about the next lenses purchase.
 */
class NextPurchaseReminderFragment : StyledDialogFragment() {

    override fun getThemeResId(): Int =
        R.style.AppTheme_Dialog_FullScreen

    override fun getInsetPadding(): Int =
        0

    private var nextPurchaseListener: ValueListener? = null

    /**
     * Saved in onCreateView so the click handlers can read its id. It stays null for showForBrand,
     * so no listener call is made in that path.
     */
    private var notification: Notification? = null
    /**
     * Only showForBrand assigns this, directly on the instance. It is not stored in the arguments.
     */
    private var onMyLensesClick: (() -> Unit)? = null

    /**
     * Attach "Next purchase date reminder" listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity that isn't a ValueListener (HomeActivity, where the notification centre
        // shows this sheet) or a null activity leaves the listener null.
        nextPurchaseListener = activity as? ValueListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        notification = getNotificationArg()

        val binding = ConfirmDialogBinding.inflate(inflater, container, false)
        binding.apply {
            dialog = this@NextPurchaseReminderFragment

            // The title is the raw brand id, and the message inserts the name that BrandCatalog
            // returns. If both arguments were present, the brand id block runs second and
            // overwrites this text.
            notification?.run {
                title = brandId
                messageText.text = String.format(getString(R.string.NextPurchaseReminder_message_text), BrandCatalog.getBrandName(brandId))
            }

            getBrandIdArg()?.run {
                title = this
                messageText.text = String.format(
                    getString(R.string.NextPurchaseReminder_message_text),
                    BrandCatalog.getBrandName(this)
                )
            }
        }

        val root = binding.root
        return root
    }

    /**
     * Sets the specific button click actions.
     */
    @Suppress("unused")
    fun onClick(v: View) {
        when (v.id) {
            R.id.remind_set_button -> {
                logEvent("RemindNotificationPopupSet")
                onRemindSetClicked()
            }
            R.id.remind_later_button -> {
                logEvent("RemindNotificationPopupLater")
                onRemindLaterClicked()
            }
            // Close behaves the same as "later"; only the logged event differs.
            R.id.close_button -> {
                logEvent("RemindNotificationPopupClose")
                onRemindLaterClicked()
            }
        }
    }

    private fun onRemindSetClicked() {
        dismiss()
        notification?.run {
            nextPurchaseListener?.onValueCleared(id)
        }
        // Called after dismiss, and only when the dialog was opened through showForBrand.
        onMyLensesClick?.invoke()
    }

    private fun onRemindLaterClicked() {
        dismiss()
        notification?.run {
            nextPurchaseListener?.onValueChanged(id)
        }
    }

    /**
     * A missing bundle or key yields null, because the cast is to a nullable Notification.
     */
    private fun getNotificationArg() =
        arguments?.getSerializable("NOTIFICATION_KEY") as Notification?

    private fun getBrandIdArg() =
        arguments?.getString("BRAND_ID_KEY")

    /**
     * Shows the next purchase reminder dialog.
     */
    companion object Launcher {

        @JvmStatic
        fun show(fragmentManager: FragmentManager, notification: Notification) {
            val nextPurchaseFragment = NextPurchaseReminderFragment()
            val args = Bundle()
            args.putSerializable("NOTIFICATION_KEY", notification)
            nextPurchaseFragment.arguments = args
            nextPurchaseFragment.show(fragmentManager, NextPurchaseReminderFragment::class.java.simpleName)
        }

        @Suppress("unused")
        fun showForBrand(fragmentManager: FragmentManager, brandId: String, onMyLensesClick: () -> Unit) {
            val nextPurchaseFragment = NextPurchaseReminderFragment().apply {
                this.onMyLensesClick = onMyLensesClick
            }
            val args = Bundle()
            args.putString("BRAND_ID_KEY", brandId)
            nextPurchaseFragment.arguments = args
            nextPurchaseFragment.show(fragmentManager, NextPurchaseReminderFragment::class.java.simpleName)
        }
    }
}
