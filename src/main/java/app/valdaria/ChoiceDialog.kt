/*
 * Shows a two-button dialog at normal screen size and turns the pressed button into a numeric
 * result code. onCreateView inflates the GuidedButtonBinding layout and passes the dialog in as
 * its guide model, which gives the layout a way to call onClick. onClick passes the button's code
 * to sendResult and only then dismisses.
 */
package app.valdaria

import androidx.fragment.app.Fragment
import app.ui.binding.GuidedButtonBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ChoiceDialog : BaseVisionDialog() {
    override fun getScreenSize() = ScreenSize.NORMAL_SCREEN
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = GuidedButtonBinding.inflate(inflater, container, false)
        binding.setGuideModel(this)
        return binding.root
    }

    fun onClick(v: View) {
        // Each button reports its own code, then closes the dialog
        when (v.id) {
            R.id.continue_btn -> {
                sendResult(2)
                dismiss()
            }
            R.id.cancel_btn -> {
                sendResult(1)
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Lets Java callers write ChoiceDialog.show(fragment) without going through Companion.
         */
        @JvmStatic
        fun show(fragment: Fragment) {
            ChoiceDialog().show(fragment.parentFragmentManager, ChoiceDialog::class.java.simpleName)
        }
    }
}
