/*
 * Bottom sheet telling the user about an order, whose title holds a tappable order number. The
 * order and notification ids travel in the arguments bundle set by the factory, so they survive
 * recreation. linkText builds the styled title in onCreateView. The link, the details button and
 * the close button each post a result with their own code through postResult and then dismiss.
 */
package app.order.dialogs

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.compat.toBundle
import app.ui.binding.ImageButtonBindingBase as ImageButtonBinding
import androidx.core.content.ContextCompat
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize
import results.FragmentResults

class OrderNotificationDialog : BaseBottomSheetDialog() {

    /**
     * The formatted string must contain "№" followed by one character and then the id, because the
     * span starts at the sign and runs id.length + 2 characters; for id "123" it covers 5
     * characters.
     */
    private val linkText get() = orderId.let { id ->
        getString(R.string.order_details, id)
            .let { message ->
                message.indexOf("№").let { position ->
                    createLinkSpan(message, position, position + id.length + 2)
                }
            }
    }

    private val notificationId: String? get() = arguments?.getString(notificationIdBundleKey)

    /**
     * A missing argument gives an empty id, which still formats, and the span then covers 2
     * characters.
     */
    private val orderId: String get() = arguments?.getString(orderIdBundleKey).orEmpty()

    private fun createLinkSpan(message: String, from: Int, to: Int) = SpannableString(message).apply {
        val span = object : ClickableSpan() {
            // Only the link sends the order id, and the result is posted before the dialog
            // dismisses.
            override fun onClick(view: View) {
                postResult(
                    DETAILS_REQUEST_CODE,
                    orderId,
                    notificationId
                )
                dismiss()
            }

            override fun updateDrawState(ds: TextPaint) {
                // super is not called, so the default link colour is not applied; the colour comes
                // from the ForegroundColorSpan added below.
                ds.isUnderlineText = false
            }
        }
        setSpan(span, from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_brand)),
            from, to, 0
        )
    }

    /**
     * All three codes share one request key, so the listener tells them apart by HOME_RESULT_KEY.
     * orderId is null except for the link, and notificationId is null if the argument is absent.
     */
    private fun postResult(result: Int, orderId: String?, notificationId: String?) {
        FragmentResults.setResult(this, "HOME_REQUEST_KEY", toBundle(
            "HOME_RESULT_KEY" to result,
            "HOME_BODY_KEY" to orderId,
            "HOME_NOTIFICATION_KEY" to notificationId
        ))
    }

    override fun isDismissibleByDrag() = false

    override fun getScreenSize() = ScreenSize.NORMAL_SCREEN

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ImageButtonBinding.inflate(inflater, container, false)
        binding.viewModel = this
        binding.titleText.apply {
            text = linkText
            // Without LinkMovementMethod, taps on the ClickableSpan would not reach its onClick.
            movementMethod = LinkMovementMethod.getInstance()
        }
        return binding.root
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.button_details -> {
                postResult(
                    SHOW_REQUEST_CODE,
                    null,
                    notificationId
                )
                dismiss()
            }

            R.id.close_button -> {
                postResult(
                    CLOSE_REQUEST_CODE,
                    null,
                    notificationId
                )
                dismiss()
            }
        }
    }

    companion object Factory {

        private const val orderIdBundleKey = "KEY_ORDER_ID"

        private const val notificationIdBundleKey = "KEY_NOTIFICATION_ID"

        /**
         * These codes must stay distinct so the listener can tell the link, the details button and
         * the close button apart.
         */
        private const val DETAILS_REQUEST_CODE = 11
        private const val SHOW_REQUEST_CODE = 12
        private const val CLOSE_REQUEST_CODE = 13

        fun show(fragment: Fragment, orderId: String, notificationId: String) {
            val dialog = OrderNotificationDialog()
            dialog.arguments = Bundle().apply {
                putString(orderIdBundleKey, orderId)
                putString(notificationIdBundleKey, notificationId)
            }
            dialog.show(
                fragment.parentFragmentManager,
                OrderNotificationDialog::class.java.simpleName
            )
        }
    }
}
