/*
 * Bottom sheet shown after an order that reports the user's choice back through FragmentResults.
 * Close sends 5 and the positive button sends 6, always under ORDER_REQUEST_KEY with the value at
 * USER_RESULT_KEY, before the dialog dismisses itself.
 */
package app.order.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.compat.toBundle
import app.ui.binding.ProductItemBinding2 as ProductStateBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize
import results.FragmentResults

class OrderResultDialog : BaseBottomSheetDialog() {

    override fun isDismissibleByDrag() = false

    override fun getScreenSize() = ScreenSize.NORMAL_SCREEN

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ProductStateBinding.inflate(inflater, container, false)
        binding.productState = this
        val view = binding.root
        return view
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.close_button -> {
                sendResult(CLOSE_REQUEST_CODE)
                dismiss()
            }
            R.id.positive -> {
                sendResult(SHOW_REQUEST_CODE)
                dismiss()
            }
        }
    }

    /**
     * Public, so other code may post a value here too; this class itself sends only 5 and 6.
     */
    fun sendResult(value: Int) {
        FragmentResults.setResult(
            this, ORDER_REQUEST_KEY, toBundle(
                USER_RESULT_KEY to value
            )
        )
    }

    companion object Factory {

        private const val SHOW_REQUEST_CODE = 6
        private const val CLOSE_REQUEST_CODE = 5

        const val ORDER_REQUEST_KEY = "ORDER_REQUEST_KEY"

        /**
         * The stored key string is "ORDER_RESULT_KEY", not the constant's name, so listeners must
         * read it through this constant rather than a literal.
         */
        const val USER_RESULT_KEY = "ORDER_RESULT_KEY"

        @JvmStatic
        fun show(fragment: Fragment) {
            OrderResultDialog().show(
                fragment.parentFragmentManager,
                OrderResultDialog::class.java.simpleName
            )
        }
    }
}
