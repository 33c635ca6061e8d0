/*
 * Normal-size bottom sheet that hands itself to its layout binding as dataItem. onClick dismisses
 * the sheet only when the clicked view has the negativeText id.
 */
package app.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ImageButtonTextBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize

class ConfirmDialog : BaseBottomSheetDialog() {

    companion object ConfirmDialogCompanion {
        fun show(fragment: Fragment) {
            // Shown on the caller's parent fragment manager, so it sits beside the calling
            // fragment instead of inside it.
            ConfirmDialog()
                .show(fragment.parentFragmentManager, ConfirmDialog::class.java.simpleName)
        }
    }

    override fun getScreenSize(): ScreenSize = ScreenSize.NORMAL_SCREEN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = ImageButtonTextBinding.inflate(inflater, container, false)

        binding.dataItem = this
        binding.lifecycleOwner = this

        return binding.root
    }

    fun onClick(v: View) {
        // Any other view id falls through with no effect.
        when (v.id) {
            R.id.negativeText -> dismiss()
        }
    }
}
