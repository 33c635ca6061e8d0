/*
 * Shows a full-screen bottom sheet that cannot be dragged closed. The only click it acts on is the
 * save button, which dismisses it. The static show attaches a new instance to the calling
 * fragment's child fragment manager, tagged with this class's simple name. On inflation the layout
 * is bound to this dialog, so its taps arrive in onClick.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.binding.OptionRowBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize
import listeners.ButtonClickHandler

class ConfirmDialog : BaseBottomSheetDialog(), ButtonClickHandler {

    override fun getScreenSize(): ScreenSize = ScreenSize.FULL_SCREEN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OptionRowBinding.inflate(inflater, container, false)
        // The layout uses this dialog as its click target, so the button taps come back through
        // onClick below.
        binding.setViewModel(this)
        return binding.root
    }

    override fun onClick(view: View) {
        // Any view id other than btn_save is ignored.
        when (view.id) {
            R.id.btn_save -> {
                dismiss()
            }
        }
    }

    override fun isDismissibleByDrag(): Boolean {
        return false
    }

    companion object {

        fun show(fragment: Fragment) {
            val dialog = ConfirmDialog()
            val manager = fragment.childFragmentManager
            dialog.show(manager, ConfirmDialog::class.java.simpleName)
        }
    }
}
