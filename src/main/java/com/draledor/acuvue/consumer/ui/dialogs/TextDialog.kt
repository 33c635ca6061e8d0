/*
 * A base bottom sheet with a title, a body and buttons, whose texts come from subclasses through
 * getTitleText and getBodyText. Subclasses must still supply getScreenSize from the base class.
 * Each button posts a code under the video dialog request key: 1 for close, 2 for the close image
 * and 3 for the secondary button.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.draledor.acuvue.consumer.R
import app.ui.binding.DialogButtonsBinding
import results.FragmentResults

/**
 * Dialog with title and body text and button
 */
abstract class TextDialog : BaseBottomSheetDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogButtonsBinding.inflate(inflater, container, false)
        // trigger events
        binding.setState(this)
        binding.messageText.text = getBodyText()
        binding.titleText.text = getTitleText()
        return binding.root
    }

    /** The title text */
    abstract fun getTitleText(): String

    /** The body text */
    abstract fun getBodyText(): String

    /** Sends result to caller */
    fun sendResult(responseCode: Int) {
        FragmentResults.setResult(this, "VIDEO_DIALOG_REQUEST_KEY", bundleOf("VIDEO_DIALOG_RESULT_KEY" to responseCode))
    }

    /** button click listener */
    fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                sendResult(1)
                dismiss()
            }
            // The secondary button reports 3 but leaves the sheet open, so the caller can get this
            // code more than once.
            R.id.secondaryButton -> {
                sendResult(3)
            }
            R.id.closeImage -> {
                sendResult(2)
                dismiss()
            }
        }
    }
}
