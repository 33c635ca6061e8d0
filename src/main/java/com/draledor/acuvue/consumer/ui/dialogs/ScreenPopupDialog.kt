package com.draledor.acuvue.consumer.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.ui.binding.DialogBinding4

/**
 * The popup that asks the user to correct the birth date of the vision profile. Its action
 * answers the screen that opened it with 15 under that screen's request key; close only
 * dismisses.
 */
class ScreenPopupDialog : DialogFragment() {

    private lateinit var binding: DialogBinding4

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBinding4.inflate(inflater, container ?: FrameLayout(requireContext()), false)
        binding.setDialogState(this)
        return binding.root
    }

    fun onClick(v: View) {
        if (v == binding.actionButton) {
            val screen = FACTORY.ScreenType.valueOf(requireArguments().getString(SCREEN_TYPE)!!)
            parentFragmentManager.setFragmentResult(screen.requestKey, bundleOf(screen.resultKey to 15))
        }
        dismiss()
    }

    companion object FACTORY {
        private const val SCREEN_TYPE = "SCREEN_TYPE"

        enum class ScreenType(val requestKey: String, val resultKey: String) {
            MORE("MORE_REQUEST_KEY", "MORE_RESULT_KEY"),
            HOME("HOME_REQUEST_KEY", "HOME_RESULT_KEY")
        }

        /** Shows the popup over the given screen, in that screen's fragment manager. */
        fun newInstance(fragment: Fragment, screenType: ScreenType): ScreenPopupDialog {
            val dialog = ScreenPopupDialog()
            dialog.arguments = Bundle().apply { putString(SCREEN_TYPE, screenType.name) }
            dialog.show(fragment.parentFragmentManager, ScreenPopupDialog::class.java.simpleName)
            return dialog
        }
    }
}
