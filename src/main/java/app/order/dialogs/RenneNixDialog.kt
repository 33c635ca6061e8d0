/*
 * Bottom sheet offering a brand-packs action. Close posts 7 and the brand-packs button posts 8
 * through FragmentResults under BRAND_PACK_REQUEST_KEY, with the value at USER_RESULT_KEY, and
 * then the dialog dismisses itself.
 */
package app.order.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.compat.toBundle
import app.ui.binding.ToolbarBinding2 as ToolbarBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize
import results.FragmentResults

class RenneNixDialog : BaseBottomSheetDialog() {

    override fun isDismissibleByDrag() = false

    override fun getScreenSize() = ScreenSize.NORMAL_SCREEN

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ToolbarBinding.inflate(inflater, container, false)
        binding.menuModel = this
        val view = binding.root
        return view
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.close_button -> {
                // Closing still posts a result, so the listener hears back whichever of the two
                // buttons is pressed.
                sendResult(DEFAULT_VALUE)
                dismiss()
            }

            R.id.action_brand_packs -> {
                sendResult(BRAND_REQUEST_CODE)
                dismiss()
            }
        }
    }

    fun sendResult(value: Int) {
        FragmentResults.setResult(
            this, BRAND_PACK_REQUEST_KEY, toBundle(
                USER_RESULT_KEY to value
            )
        )
    }

    companion object Factory {

        /**
         * Codes 7 and 8 do not overlap the 5 and 6 of OrderResultDialog or the 11 to 13 of
         * OrderNotificationDialog.
         */
        private const val BRAND_REQUEST_CODE = 8

        private const val DEFAULT_VALUE = 7

        const val BRAND_PACK_REQUEST_KEY = "BRAND_PACK_REQUEST_KEY"

        /**
         * The key string is "BRAND_PACK_RESULT_KEY", not the constant's name, so read it through
         * this constant.
         */
        const val USER_RESULT_KEY = "BRAND_PACK_RESULT_KEY"

        fun show(fragment: Fragment) {
            RenneNixDialog().show(
                fragment.parentFragmentManager,
                RenneNixDialog::class.java.simpleName
            )
        }
    }
}
