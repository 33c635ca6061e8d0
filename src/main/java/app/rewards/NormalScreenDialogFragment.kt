/*
 * A text dialog at normal screen size that can't be dragged away, with a fixed title and a body
 * string chosen through ThemedResIds.
 */
package app.rewards

import androidx.fragment.app.Fragment
import app.common.ThemedResIds
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize
import com.draledor.acuvue.consumer.ui.dialogs.TextDialog

class NormalScreenDialogFragment : TextDialog() {

    override fun getScreenSize() = ScreenSize.NORMAL_SCREEN

    override fun isDismissibleByDrag() = false

    /**
     * The body resource id is looked up from ThemedResIds each time the text is requested.
     */
    override fun getBodyText(): String = getString(ThemedResIds.getOptionTwoRes())

    override fun getTitleText(): String = getString(R.string.option_three_dialog_title)

    companion object {

        // Opens a new instance on the caller's parent fragment manager, tagged with the class's
        // simple name.
        fun show(fragment: Fragment) {
            val dialog = NormalScreenDialogFragment()
            dialog.show(fragment.parentFragmentManager, NormalScreenDialogFragment::class.java.simpleName)
        }
    }
}
