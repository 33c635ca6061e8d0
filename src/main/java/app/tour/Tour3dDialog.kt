/*
 * Hosts the 3D tour in a full-screen bottom sheet that cannot be dragged closed, and swaps its
 * child screens in response to result codes. Child screens post an integer under
 * TOUR_3D_RESULT_KEY, and the listener registered in onCreate turns it into a screen change, a
 * dismissal or the reminder popup. dismissCallback runs only on code 5 or through Tour3dListener.
 */
package app.tour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.common.FragmentNav
import app.ui.binding.Tour3dDialogBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize

class Tour3dDialog : BaseBottomSheetDialog() {

    internal var dismissCallback: (() -> Unit)? = null

    companion object Factory {

        @JvmStatic
        fun show(fragment: Fragment, dismissCallback: (() -> Unit)? = null) {
            Tour3dDialog().apply {
                this.dismissCallback = dismissCallback
                show(fragment.parentFragmentManager, Tour3dDialog::class.java.simpleName)
            }
        }
    }

    override fun getScreenSize(): ScreenSize = ScreenSize.FULL_SCREEN

    override fun isDismissibleByDrag(): Boolean = false

    override fun getExtraHeight(): Int {
        // Returns 0 when the dialog is not attached to a context.
        return context?.resources?.getDimensionPixelSize(R.dimen.tour_3d_size) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return Tour3dDialogBinding.inflate(inflater, container, false).root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first screen is added only on first creation, because after recreation the child
        // fragment manager restores whichever screen was showing, and adding one here would
        // replace it.
        if (savedInstanceState == null) {
            FragmentNav.replaceActivityWithFragment(childFragmentManager, 2131363655, Tour3dScreen1Dialog())
        }
        // The tour screens report the chosen action as a result code
        childFragmentManager.setFragmentResultListener("TOUR_3D_REQUEST_KEY", this) { _, bundle ->
            when (bundle.getInt("TOUR_3D_RESULT_KEY")) {
                1 -> FragmentNav.replaceActivityWithFragment(childFragmentManager, 2131363655, Tour3dScreen1Dialog())
                2 -> FragmentNav.replaceActivityWithFragment(childFragmentManager, 2131363655, Tour3dFragment())
                3 -> {
                    dismiss()
                }
                4 -> FragmentNav.replaceActivityWithSlideDialog(childFragmentManager, 2131363655, Tour3dReminderDialog())
                5 -> {
                    dismiss()
                    dismissCallback?.invoke()
                }
                // Code 6 leaves this dialog open and shows the popup over it; Tour3dListener
                // closes this dialog once the popup reports a choice.
                6 -> Tour3dReminderPopup.show(this, Tour3dListener(dialog = this))
            }
        }
    }

}
