/*
 * Shows a one-button dialog at normal screen size that reports a fixed result code when the done
 * button is pressed. onCreateView inflates the NormalScreenBinding layout and sets the dialog as
 * its handler, which gives the layout a way to call onClick. onClick passes code 5 to sendResult
 * and then dismisses.
 */
package app.valdaria

import androidx.fragment.app.Fragment
import app.ui.binding.NormalScreenBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class NormalScreenDialog2 : BaseVisionDialog() {
    override fun getScreenSize() = ScreenSize.NORMAL_SCREEN
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NormalScreenBinding.inflate(inflater, container, false)
        binding.setHandler(this)
        return binding.root
    }

    fun onClick(v: View) {
        // Clicks from any other view id are ignored.
        when (v.id) {
            R.id.done -> {
                // Report the selection, then close the dialog
                sendResult(5)
                dismiss()
            }
        }
    }

    companion object {
        /**
         * There is no JvmStatic here, so Java callers must go through Companion.
         */
        fun show(fragment: Fragment) {
            NormalScreenDialog2().show(fragment.parentFragmentManager, NormalScreenDialog2::class.java.simpleName)
        }
    }
}
