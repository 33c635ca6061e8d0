/*
 * Shows a purchase dialog for one brand and reports a buy tap back to the caller. show packs the
 * brand id and purchase flag into arguments, and onCreateView binds them into the layout. onClick
 * either just dismisses or dismisses and then sends a result.
 */
package app.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.brand.BrandCatalog
import app.compat.createBundle
import app.fragment.FragmentResults
import app.ui.binding.ProductDetailBinding4 as ProductDetailBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.StyledDialogFragment

class BrandPurchaseDialogFragment : StyledDialogFragment() {

    override fun getThemeResId(): Int = R.style.Theme_Dialog_Purchase

    override fun getInsetPadding(): Int = 0

    private lateinit var binding: ProductDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment itself is handed to the binding as item and as lifecycle owner. name gets
        // the raw brand id, while description gets the catalog's brand name for that id.
        binding = ProductDetailBinding.inflate(inflater, container, false).apply {
            item = this@BrandPurchaseDialogFragment
            lifecycleOwner = this@BrandPurchaseDialogFragment
            name = arguments?.getString("BRAND_ID_KEY")
            description = BrandCatalog.getBrandName(arguments?.getString("BRAND_ID_KEY"))
            // Missing arguments leave selected false.
            selected = arguments?.getBoolean("HAS_PURCHASE_KEY") ?: false
        }
        return binding.root
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.buy_button -> {
                // The dialog is dismissed before the result is sent. The result goes out under
                // PURCHASE_REQUEST_KEY with PURCHASE_RESULT_KEY set to 1.
                dismiss()
                FragmentResults.sendResult(
                    source = this,
                    key = "PURCHASE_REQUEST_KEY",
                    result = createBundle("PURCHASE_RESULT_KEY" to 1)
                )
            }
            // Any other view id is ignored.
            R.id.close_button -> dismiss()
        }
    }

    companion object {

        fun show(fragment: Fragment, brandId: String, hasPurchased: Boolean) {
            val dialog = BrandPurchaseDialogFragment()
            val arguments = Bundle()
            arguments.putString("BRAND_ID_KEY", brandId)
            arguments.putBoolean("HAS_PURCHASE_KEY", hasPurchased)
            // Arguments are set before showing so onCreateView can read them, including after the
            // fragment is recreated.
            dialog.arguments = arguments

            // Shown on the caller's parent fragment manager, tagged with this class's simple name.
            dialog.show(fragment.parentFragmentManager, BrandPurchaseDialogFragment::class.java.simpleName)
        }
    }
}
