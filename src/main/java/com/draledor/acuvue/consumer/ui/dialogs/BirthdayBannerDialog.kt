package com.draledor.acuvue.consumer.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import com.draledor.acuvue.consumer.R
import app.ui.binding.BirthdayDialogBinding
import results.FragmentResults

/** Dialog to update birthday */
class BirthdayBannerDialog : BaseBottomSheetDialog() {

    override fun getScreenSize() = ScreenSize.NORMAL_SCREEN

    /**
     * Returning false makes the base disable cancel and attach HideCallback.
     */
    override fun isDismissibleByDrag() = false

    /**
     * provide the page view to display
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BirthdayDialogBinding.inflate(inflater, container, false)
        binding.dialogState = this
        return binding.root
    }

    /** send result to the screen that opened the dialog */
    fun sendScreenResult(responseCode: Int) {
        // A missing SCREEN_KEY defaults to HOME. Any other value sends results to
        // MORE_REQUEST_KEY.
        val key = arguments?.getString("SCREEN_KEY") ?: "HOME"

        if (key == "HOME") {
            FragmentResults.setResult(this, "HOME_REQUEST_KEY", bundleOf("HOME_RESULT_KEY" to responseCode))
        } else {
            FragmentResults.setResult(this, "MORE_REQUEST_KEY", bundleOf("MORE_RESULT_KEY" to responseCode))
        }
    }

    /** click listener for dialog */
    fun onClick(v: View) {
        when (v.id) {
            // Result codes are 15 for change and 14 for close, sent to whichever screen opened the
            // dialog.
            R.id.changeButton -> {
                logEvent("Popup_BirthdayChangeOpen")
                sendScreenResult(15)
                dismiss()
            }
            R.id.close -> {
                logEvent("Popup_BirthdayChangeClose")
                sendScreenResult(14)
                dismiss()
            }
        }
    }

    companion object {

        /**
         * Show the birthday update dialog
         *
         * @param fragment the fragment that shows the dialog
         * @param screen the screen whose request key receives the result
         */
        fun newInstance(fragment: Fragment, screen: ScreenType) {
            BirthdayBannerDialog().apply {
                val bundle = Bundle()
                // The stored name is compared to the literal "HOME" in sendScreenResult. Renaming
                // the HOME constant would route every result to MORE.
                bundle.putString("SCREEN_KEY", screen.name)
                setArguments(bundle)
            }.also {
                // The class simple name is used as the fragment tag.
                it.show(
                    fragment.parentFragmentManager,
                    BirthdayBannerDialog::class.java.simpleName
                )
            }
        }

        enum class ScreenType {
            HOME, MORE
        }
    }
}
