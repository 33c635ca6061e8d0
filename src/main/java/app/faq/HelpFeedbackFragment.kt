/*
 * Shows a bottom sheet where the user types feedback text, sends it through AnalyticsClient, and
 * reports what the user did as an integer code under "HELP_REQUEST_KEY". onCreateView inflates the
 * binding, hands this fragment to the layout as searchModel and fills resultsText with a hot-line
 * sentence whose annotated part is clickable. Result codes are 4 on close and 3 after feedback is
 * sent, both posted before dismiss. Tapping the hot-line link posts 5 and leaves the sheet open.
 * The sheet uses the normal screen size and cannot be dismissed by dragging.
 */
package app.faq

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
import androidx.core.content.ContextCompat
import app.compat.BundleUtils
import analytics.AnalyticsClient
import app.results.FragmentResults
import app.ui.binding.SearchBarBinding
import cloud.galvenor.mobile_sdk.models.operation.CustomFields
import cloud.galvenor.mobile_sdk.models.operation.request.d_2
import cloud.galvenor.mobile_sdk.models.operation.request.j_2
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog

class HelpFeedbackFragment : BaseBottomSheetDialog() {
    /**
     * Assigned in onCreateView; onClick and onTextChanged read it, so they must only run after the
     * view exists.
     */
    private lateinit var binding: SearchBarBinding

    fun onClick(view: View) {
        when (view.id) {
            R.id.closeSearch -> {
                sendResult(4)
                dismiss()
            }

            R.id.sendFeedBack -> {
                // Sends the input text untrimmed; sendFeedback posts result code 3 before the
                // dismiss that follows.
                sendFeedback(binding.searchInput.text.toString())
                dismiss()
            }

            else -> {
                /* do nothing */
            }
        }
    }

    private fun buildHotLineText(): SpannableString {
        // The cast needs the string resource to carry markup, such as an annotation tag, so that
        // getText returns a SpannedString rather than a plain String.
        val sentence = getText(R.string.help_quest_feedback_hot_line) as SpannedString
        // Copies text and spans into a mutable string; because the text is identical, span offsets
        // read from sentence are valid on linkSpannable.
        val linkSpannable = SpannableString(sentence)
        val annotations = sentence.getSpans(0, sentence.length, Annotation::class.java)

        val agreementClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                sendResult(5)
                CallSupportHelper.callHotLine(context)
            }

            // Overridden without calling super, so the link gets neither underline nor the default
            // link color; its color comes from the ForegroundColorSpan below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // Only the first annotation whose value is "hot_line_link" is styled; without one the
        // sentence is returned with no clickable part.
        annotations?.find { annotation -> annotation.value == "hot_line_link" }?.let {

            linkSpannable.setSpan(agreementClickableSpan,
                sentence.getSpanStart(it),
                sentence.getSpanEnd(it),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val forAgreementSpannable =
                ForegroundColorSpan(ContextCompat.getColor(requireContext(),
                    R.color.burgundy))

            linkSpannable.setSpan(forAgreementSpannable,
                sentence.getSpanStart(it),
                sentence.getSpanEnd(it),
                0)
        }


        return linkSpannable
    }

    override fun getScreenSize(): BaseBottomSheetDialog.ScreenSize {
        return BaseBottomSheetDialog.ScreenSize.NORMAL_SCREEN
    }


    override fun isDismissibleByDrag(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchBarBinding.inflate(inflater, container, false)
        binding.apply {
            searchModel = this@HelpFeedbackFragment
        }
        binding.resultsText.apply {
            text = buildHotLineText()
            // LinkMovementMethod routes taps to the ClickableSpan; without it the hot-line link
            // would not respond.
            movementMethod = LinkMovementMethod.getInstance()
        }
        return binding.root
    }

    private fun sendFeedback(feedbackText: String) {
        val request = j_2(d_2(CustomFields(mapOf("feedbackText" to feedbackText))))
        // Sent as operation "app.sendFeedBackText" with the text under the "feedbackText" key;
        // code 3 is posted right after this call without checking any response.
        AnalyticsClient.executeOperation(AcuvueApplication.instance, "app.sendFeedBackText", request)
        sendResult(3)
    }

    /**
     *   Notify client about result.
     */
    fun sendResult(result: Int) {
        val resultData = BundleUtils.bundleOf("HELP_RESULT_KEY" to result)
        FragmentResults.setResult(this, "HELP_REQUEST_KEY", resultData)
    }

    fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // Enables searchButton only when the input holds at least one non-whitespace character, so
        // input of only spaces keeps it disabled.
        binding.searchButton.isEnabled = binding.searchInput.text.trim().isNotEmpty()
    }

    companion object {
        @JvmStatic
        fun show(fragment: Fragment) {
            // Adds the sheet to the given fragment's child fragment manager, which is where
            // HelpFragment listens for "HELP_REQUEST_KEY"; showNow commits synchronously.
            HelpFeedbackFragment().showNow(fragment.childFragmentManager,
                HelpFeedbackFragment::class.java.simpleName)
        }
    }
}
