/*
 * Bottom sheet with a single close button. The companion's show creates a fresh instance and shows
 * it under its class-name tag, and tapping the button dismisses it. StoreDetailsDialog shows it on
 * its own child fragment manager.
 */
package app.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ui.binding.CloseDialogBinding
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize

class CloseDialog : BaseBottomSheetDialog() {

    companion object CloseDialogCompanion {

        fun show(fragmentManager: FragmentManager) {

            CloseDialog().apply {
                // The tag is the simple class name, so a fragment manager can look this dialog up
                // by that string.
                show(fragmentManager, CloseDialog::class.java.simpleName)
            }
        }
    }

    override fun getScreenSize(): ScreenSize = ScreenSize.NORMAL_SCREEN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = CloseDialogBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = this
        binding.closeButton.setOnClickListener { onCloseButtonClick(it) }
        return binding.root
    }

    private fun onCloseButtonClick(view: View) = dismiss()
}
