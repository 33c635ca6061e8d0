/*
 * Shows a points dialog and tells the home screen which button closed it. The points string from
 * the arguments fills both the binding's message and a formatted body text. Each button dismisses
 * the dialog and then posts a code under the home request key: 6 for the primary button and 7 for
 * the close button.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.draledor.acuvue.consumer.R
import app.ui.binding.AlertDialogBinding
import results.FragmentResults
import app.common.ThemedResIds

/**
 * dialog for Points available
 */
class PointsDialog : StyledDialogFragment() {

    override fun getThemeResId() = R.style.TransparentDialogTheme

    override fun getInsetPadding(): Int = 0

    /** get the points text from the bundle */
    private val points: String
        get() {
            // If the arguments or the key are missing, this falls back to "0", so both texts still
            // render.
            return arguments?.getString("POINTS_KEY") ?: "0"
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AlertDialogBinding.inflate(inflater, container, false).apply {
            state = this@PointsDialog
            message = points
            // The points string goes into the themed string resource as its format argument.
            bodyText.text = getString(ThemedResIds.getOptionThreeRes(), points)
        }
        return binding.root
    }

    /** send result to home screen */
    private fun sendHomeResult(responseCode: Int) {
        FragmentResults.setResult(this, "HOME_REQUEST_KEY", bundleOf("HOME_RESULT_KEY" to responseCode))
    }

    /** listener for click events */
    fun onClick(v: View) {
        when (v.id) {
            R.id.primaryButton -> {
                dismiss()
                sendHomeResult(6)
            }
            R.id.closeButton -> {
                dismiss()
                sendHomeResult(7)
            }
        }
    }

    companion object
}
