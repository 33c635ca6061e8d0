/*
 * Bottom-sheet dialog that shows one purchase from the account history. The static show method
 * puts the purchase id into the arguments; onCreate reads it back and hands it to
 * PurchaseHistoryViewModel.setQuery, whose purchases LiveData drives showPurchase. showPurchase
 * fills the label, one inflated row per product, the voucher line and a tappable store phone link.
 * binding is created in onCreateView and is only touched from the observer.
 */
package app.account.dialogs

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.brand.BrandCatalog
import app.brand.PhoneDialer
import app.brand.ProductLabels
import app.ui.binding.DetailPanelBinding
import app.ui.binding.ProductItemBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.AccountHistory
import com.draledor.acuvue.consumer.data.models.Product
import com.draledor.acuvue.consumer.data.models.Purchase

class PurchaseDetailFragment : BaseBottomSheetFragment() {

    private lateinit var binding: DetailPanelBinding
    override val opensExpanded = true
    private lateinit var purchaseViewModel: PurchaseHistoryViewModel

    /**
     * Replaces the content of the list with one row per product
     */
    private fun addProductViews(
        productListLayout: LinearLayout, layoutInflater: LayoutInflater,
        products: List<Product>
    ) {
        // Clearing first means a second emission for the same sheet replaces the rows instead of
        // appending duplicates.
        productListLayout.removeAllViews()
        for (product in products) {
            val rowBinding =
                ProductItemBinding.inflate(layoutInflater)
            bindProduct(product, rowBinding)
            productListLayout.addView(rowBinding.root)
        }
    }

    /**
     * Sets the product code, brand name and product label of a row
     */
    private fun bindProduct(product: Product, binding: ProductItemBinding) {
        binding.setImageKey(product.productCode)
        binding.setPrimaryText(BrandCatalog.getBrandName(product.productCode))
        binding.setSecondaryText(
            ProductLabels.getProductLabel(context = requireContext(), product = product))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        purchaseViewModel = viewModelProvider.get(PurchaseHistoryViewModel::class.java)
        // The fragment is the owner, so LiveData delivers only once it is started, which is after
        // onCreateView has set binding.
        purchaseViewModel.purchases.observe(this) { p: Purchase? -> showPurchase(p) }
        // The id may be null when the sheet was created without arguments.
        purchaseViewModel.setQuery(getPurchaseId())
    }

    private fun getPurchaseId(): String? {
        val bundle =
            arguments
        // Null both when there are no arguments and when the key is absent.
        return if (bundle != null) bundle.getString("KEY_PURCHASE_ID") else null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailPanelBinding.inflate(inflater, container, false)
        binding.setStateB(this)
        binding.setStateA(purchaseViewModel)
        // Setting the lifecycle owner lets expressions in the layout observe LiveData from the
        // view model passed above.
        binding.lifecycleOwner = this
        return binding.root
    }

    private fun showPurchase(purchase: Purchase?) {
        if (purchase != null) {
            binding.textB.text = ProductLabels.getPurchaseLabel(context = requireContext(), purchase = purchase)
            addProductViews(binding.contentLayout, layoutInflater, purchase.products)
            // Voucher views are hidden on every emission so that a purchase without a listed
            // voucher type does not keep them from a previous one.
            binding.dividerA.visibility = View.GONE
            binding.textD.visibility = View.GONE
            binding.textC.visibility = View.GONE
            val voucherType = purchase.voucherType
            if ("ELECTRONIC_CERTIFICATE" == voucherType
                || "CUSTOM" == voucherType
                || "DISCOUNT" == voucherType
                || "CASHBACK" == voucherType
                || "FREEPACK" == voucherType
                || "LOYALTY" == voucherType
            ) {
                binding.dividerA.visibility = View.VISIBLE
                binding.textD.visibility = View.VISIBLE
                binding.textC.visibility = View.VISIBLE
                // FREEPACK and ELECTRONIC_CERTIFICATE are checked before voucherName, so the
                // welcome-discount names only matter for the other four types. For example, type
                // DISCOUNT with name WelcomeDiscountForSecondPurchase picks
                // receipt_voucher_discount_second, while CUSTOM or LOYALTY with any other name
                // fall through to receipt_voucher_discount. For FREEPACK, voucherValue is looked
                // up as a product code to get a brand name.
                val vlabel: String =
                    if ("FREEPACK" == voucherType) getString(R.string.receipt_voucher_freepack,
                        BrandCatalog.getBrandName(purchase.voucherValue)
                    ) else if ("ELECTRONIC_CERTIFICATE" == voucherType) getString(R.string.receipt_voucher_electronic,
                        purchase.voucherValue
                    ) else if ("WelcomeDiscountForFirstPurchase" == purchase.voucherName) getString(R.string.receipt_voucher_discount_first,
                        purchase.voucherValue
                    ) else if ("WelcomeDiscountForSecondPurchase" == purchase.voucherName) getString(R.string.receipt_voucher_discount_second,
                        purchase.voucherValue
                    ) else if ("CASHBACK" == voucherType) getString(R.string.cashback,
                        purchase.voucherValue
                    ) else getString(R.string.receipt_voucher_discount,
                        purchase.voucherValue
                    )
                binding.textC.text = vlabel
            }
            // textG is the line the binding shows for a store with a phone; textI holds its opening hours.
            if (purchase.hasPhone()) {
                // Without a phone, textG is left untouched and keeps whatever text it already had.
                binding.textG.text = PhoneDialer.toPhoneLink(purchase.store.phonenumber)
                binding.textG.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            // Only the continue button is handled; clicks on any other view id are ignored.
            R.id.buttonSummaryContinue -> dismiss()
        }
    }

    companion object {

        /**
         * Shows the PurchaseDetailFragment for the purchase the history entry refers to
         */
        fun show(fragment: Fragment, accountHistory: AccountHistory){
            val detailFragment = PurchaseDetailFragment()
            val bundle = Bundle()
            // The key must match the one getPurchaseId reads, or the query receives null.
            bundle.putString("KEY_PURCHASE_ID", accountHistory.sourceObjectId)
            detailFragment.arguments = bundle
            // The sheet is added through the caller's parent fragment manager, tagged with this
            // class's simple name.
            detailFragment.show(fragment.parentFragmentManager, PurchaseDetailFragment::class.java.simpleName)
        }
    }
}
