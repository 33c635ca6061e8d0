/*
 * A normal-size bottom sheet that keeps the base's drag lock; its OK button closes it and sends no
 * result.
 */
package app.valdaria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ItemCardBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize

class NormalScreenDialog : BaseVisionDialog() {
    override public fun getScreenSize(): ScreenSize = ScreenSize.NORMAL_SCREEN

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val binding = ItemCardBinding.inflate(inflater, container, false)
        binding.state = this
        return binding.root
    }

    /**
     * Only btn_ok is handled. Unlike FullScreenDialog, no result code is sent, so the host is not
     * told of the tap.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.btn_ok -> dismiss()
        }
    }

    companion object {
        fun show(fragment: Fragment) {
            // Shown in the given fragment's childFragmentManager, tagged with the class's simple
            // name.
            NormalScreenDialog().show(fragment.childFragmentManager, NormalScreenDialog::class.java.simpleName)
        }
    }
}
