/*
 * Shows a full-screen bottom sheet that cannot be dragged closed, offering a close button and a
 * support call button. onCreateView binds the dialog itself to the layout so its onClick receives
 * the taps, each logged before acting.
 */
package profiledialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.faq.CallSupportHelper
import app.ui.binding.CartBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize

class DeactivationDialog : BaseBottomSheetDialog() {

  override fun getExtraHeight(): Int {
    // Falls back to 0 extra pixels when the dialog has no context.
    return context?.resources?.getDimensionPixelSize(R.dimen.about_child_profile_extra_height)
      ?: 0
  }

  override fun getScreenSize() = ScreenSize.FULL_SCREEN

  override fun isDismissibleByDrag() = false

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val binding = CartBinding.inflate(inflater, container, false)
    binding.cartItem = this
    return binding.root
  }

  fun onClick(v: View) {
    when (v.id) {
      R.id.closeButton -> {
        logEvent("DeactivationPopUP_Close")
        dismiss()
      }
      R.id.callButton -> {
        logEvent("DeactivationPopUP_HotlineDial")
        // Unlike the close button, the call button leaves the sheet open.
        CallSupportHelper.callSupport(requireContext())
      }
    }
  }

  companion object {

    fun show(fragment: Fragment) {
      val dialog = DeactivationDialog()
      dialog.show(fragment.parentFragmentManager, DeactivationDialog::class.java.simpleName)
    }
  }
}
