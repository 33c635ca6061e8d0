/*
 * Base for the bottom-sheet dialogs here, full screen and not drag-dismissible unless overridden;
 * sendResult reports an Int code to the host.
 */
package app.valdaria

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize

abstract class BaseVisionDialog : BaseBottomSheetDialog() {
    override fun getScreenSize() = ScreenSize.FULL_SCREEN

    override fun isDismissibleByDrag() = false

    /**
     * The fragment-result extension posts to the dialog's parent FragmentManager. A host that
     * shows the dialog in its childFragmentManager must listen there.
     */
    fun sendResult(responseCode: Int) {
        setFragmentResult("HOME_REQUEST_KEY", bundleOf("HOME_RESULT_KEY" to responseCode))
    }
}
