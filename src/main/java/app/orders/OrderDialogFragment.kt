/*
 * Shows a bottom sheet whose layout comes from LinearButtonsBinding and whose close button just
 * dismisses it. Callers open it through show, passing the hosting fragment.
 */
package app.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.LinearButtonsBinding
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog

class OrderDialogFragment : BaseBottomSheetDialog() {

    override fun getScreenSize(): BaseBottomSheetDialog.ScreenSize {
        return BaseBottomSheetDialog.ScreenSize.NORMAL_SCREEN
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LinearButtonsBinding.inflate(inflater, container, false)
        // Makes the sheet the binding's lifecycle owner, so LiveData used in the layout's
        // expressions updates while the sheet is active.
        binding.lifecycleOwner = this
        binding.closeButton.setOnClickListener { view -> onDismissClicked(view) }
        return binding.root
    }

    private fun onDismissClicked(view: View) {
        dismiss()
    }

    companion object {
        fun show(fragment: Fragment) {
            // Uses the given fragment's parent manager, with the class's simple name as the tag.
            OrderDialogFragment().show(fragment.parentFragmentManager, OrderDialogFragment::class.java.simpleName)
        }
    }
}
