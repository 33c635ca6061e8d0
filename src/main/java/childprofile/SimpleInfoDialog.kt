/*
 * A normal-size bottom sheet that inflates its layout with itself as the bound model and closes
 * when the close_dialog view is clicked.
 */
package childprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ImageButtonTextsBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize as DialogScreenType

class SimpleInfoDialog : BaseBottomSheetDialog() {

    companion object {
    }

    override fun getScreenSize(): DialogScreenType {
        return DialogScreenType.NORMAL_SCREEN
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImageButtonTextsBinding.inflate(inflater, container, false)
        // The layout is bound to this dialog, which supplies the onClick handler.
        binding.viewModel = this
        binding.viewModel = this
        return binding.root
    }

    fun onClick(v: View) {
        // Any other view id is ignored, so only close_dialog dismisses.
        if (v.id == R.id.close_dialog) {
            dismiss()
        }
    }

}
