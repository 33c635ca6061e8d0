/*
 * A full-screen confirmation dialog that reports which of two buttons was tapped through
 * sendResult, then closes itself.
 */
package app.valdaria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ConfirmationBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize

class FullScreenDialog : BaseVisionDialog() {
    override fun getScreenSize(): ScreenSize = ScreenSize.FULL_SCREEN

    /**
     * Returns 0 when the dialog has no context, for example before it is attached.
     */
    override fun getExtraHeight(): Int {
        val resources = context?.resources
        return resources?.getDimensionPixelSize(R.dimen.announcement_dialog_extra_height) ?: 0
    }

    override fun isDismissibleByDrag(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val binding = ConfirmationBinding.inflate(inflater, container, false)
        binding.listState = this
        return binding.root
    }

    /**
     * Save sends code 3 and discard sends code 4, each posted before dismiss. Other view ids are
     * ignored.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.btn_save -> {
                sendResult(3)
                dismiss()
            }
            R.id.btn_discard -> {
                sendResult(4)
                dismiss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun showFullScreenDialog(fragment: Fragment) {
            // The simple class name is the fragment tag, and @JvmStatic lets Java call this
            // without Companion.
            FullScreenDialog().show(fragment.childFragmentManager, FullScreenDialog::class.java.simpleName)
        }
    }
}
