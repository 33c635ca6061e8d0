/*
 * Shows a non-draggable bottom sheet reminder whose OK button and inline link each dismiss it and
 * then notify a Listener. The title comes from a string resource in which an Annotation marks the
 * link range. linkifyAnnotation copies that text and lays a clickable span and two colour spans
 * over the range, and LinkMovementMethod makes the span respond to taps. The listener is held in a
 * plain field that Factory.show sets before the sheet is shown.
 */
package app.tour

import android.graphics.Color
import android.os.Bundle
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UpdateAppearance
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.LinearCardBinding
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize

class Tour3dReminderPopup : BaseBottomSheetDialog() {

    private var listener: Listener? = null

    companion object Factory {

        fun show(fragment: Fragment, tour3dReminderSetLaterListener: Listener) {
            Tour3dReminderPopup().also { popup ->
                popup.listener = tour3dReminderSetLaterListener
                popup.show(fragment.parentFragmentManager, Tour3dReminderPopup::class.java.simpleName)
            }
        }
    }

    override fun isDismissibleByDrag(): Boolean = false

    override fun getScreenSize(): ScreenSize = ScreenSize.NORMAL_SCREEN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LinearCardBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@Tour3dReminderPopup
            button.setOnClickListener {
                logEvent("3Dpack_RemindPopup_OKButton")
                dismiss()
                listener?.onConfirm()
            }
            titleView.apply {
                // The resource must contain markup so that getText yields a SpannedString; for a
                // plain string the cast throws ClassCastException.
                text = linkifyAnnotation(getText(2131954140) as SpannedString)
                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }.root
    }

    private fun linkifyAnnotation(text: SpannedString): SpannableString {
        return SpannableString(text).apply {
            // Only the first Annotation whose value is my_lenses_link is linked; without one, the
            // copy is returned with only its original spans.
            val spans = text.getSpans(0, text.length, Annotation::class.java)
            spans?.firstOrNull {
                it.value == "my_lenses_link"
            }?.let { annotation ->
                applyLinkSpan(
                    this, text,
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Cancels pending presses so the text view does not also handle this
                            // tap as its own click.
                            widget.cancelPendingInputEvents()
                            logEvent("3Dpack_RemindPopup_RedirectMyLenses")
                            // The sheet is dismissed before the listener is notified, so the
                            // listener can then close the tour dialog underneath it.
                            dismiss()
                            listener?.onRedirectLenses()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            TextPaintColor.update(ds, -1)
                            ds.isUnderlineText = true
                        }
                    },
                    annotation
                )
            }
        }
    }

    /**
     * Stacks three spans over the annotation's range, reading its offsets from the original text
     * because the copy keeps the same ranges. Exclusive bounds stop the styling from spreading to
     * text inserted at either edge.
     */
    private fun applyLinkSpan(
        span: SpannableString,
        fullText: SpannedString,
        clickableSpan: ClickableSpan,
        linkAnnotation: Annotation
    ) {
        span.setSpan(
            clickableSpan,
            fullText.getSpanStart(linkAnnotation),
            fullText.getSpanEnd(linkAnnotation),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            ForegroundColorSpan(Color.WHITE),
            fullText.getSpanStart(linkAnnotation),
            fullText.getSpanEnd(linkAnnotation),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            StyledSpan(Color.WHITE, 4f),
            fullText.getSpanStart(linkAnnotation),
            fullText.getSpanEnd(linkAnnotation),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Applies the given colour and size through the TextPaint helpers each time the text is drawn.
     */
    private class StyledSpan(
        private val color: Int,
        private val size: Float
    ) : CharacterStyle(), UpdateAppearance {
        override fun updateDrawState(tp: TextPaint) {
            TextPaintColor.update(tp, color)
            TextPaintSize.update(tp, size)
        }
    }

    /**
     * onConfirm follows the OK button and onRedirectLenses follows the inline link; both run after
     * this sheet is dismissed.
     */
    interface Listener {
        fun onConfirm()
        fun onRedirectLenses()
    }

}
