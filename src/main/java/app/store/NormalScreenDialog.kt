/*
 * Bottom sheet dialog at NORMAL_SCREEN size whose layout is inflated through data binding. The
 * binding gets this dialog as its listener and lifecycle owner. show() adds a new instance to the
 * given fragment's parent fragment manager, tagged with the class's simple name.
 */
package app.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.NormalScreenDialogBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog

class NormalScreenDialog : BaseBottomSheetDialog() {
    /**
     * Only the secondary fallback-card action dismisses the dialog; clicks from any other view id
     * do nothing.
     */
    fun onClick(v: View) {
        if (v.id == R.id.fallbackcard_cta_secondary) {
            dismiss()
        }
    }

    override fun getScreenSize(): BaseBottomSheetDialog.ScreenSize {
        return BaseBottomSheetDialog.ScreenSize.NORMAL_SCREEN
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: NormalScreenDialogBinding = NormalScreenDialogBinding.inflate(
            inflater, container, false
        )
        binding.listener = this
        // Lets LiveData expressions in the layout observe updates while this dialog is alive.
        binding.lifecycleOwner = this
        return binding.root
    }


    companion object {
        fun show(fragment: Fragment) {
            NormalScreenDialog().show(
                fragment.parentFragmentManager,
                NormalScreenDialog::class.java.simpleName
            )
        }
    }
}
