/*
 * Shows a bottom sheet, two thirds of the screen high, describing the voucher currently selected
 * in the cart and offering to apply it. onAttach keeps the host activity, and onCreate injects the
 * factory and gets CartViewModel scoped to that activity, so the dialog shares cart state with it.
 * onCreateView reads the selected item once, fills the title and a pluralized count of qualifying
 * cart products, and lists that single voucher horizontally. onClick either just dismisses, or
 * passes the item back through selectVoucher and then dismisses.
 */
package com.draledor.acuvue.consumer.ui.clicktocollect.discount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recaptcha.BaseActivity
import app.ui.binding.DiscountProductBinding
import cart.CartViewModel
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import app.common.setTextOrHide
import injection.FragmentInjector
import javax.inject.Inject
import app.brand.LocalizedPlurals
import app.phone.ViewModelFactory
import voucher.VoucherAdapter
import voucher.VoucherItem

/**
 * The [Fragment] subclass to show product pick for discount
 */
class AddProductForDiscountDialog: BaseBottomSheetDialog() {

    /** Activity, where dialog is used */
    private lateinit var baseActivity: BaseActivity

    /** Cart view model shared with [baseActivity] */
    private lateinit var viewModel: CartViewModel

    /**
     * Snapshot taken in onCreateView. When it is null, neither branch below sets texts and the
     * list stays empty.
     */
    private var selectedItem: VoucherItem? = null

    /** Injected view model factory */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseActivity, because it is used as the view model owner in onCreate.
        baseActivity = getActivity() as BaseActivity
    }

    override fun getScreenSize(): BaseBottomSheetDialog.ScreenSize {
        return BaseBottomSheetDialog.ScreenSize.TWO_THIRDS_SCREEN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before viewModelFactory is read two lines below.
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)

        // onAttach has already set baseActivity by now. Scoping the view model to the activity
        // returns the same instance the activity and its other fragments use.
        viewModel = ViewModelProvider(baseActivity, viewModelFactory).get(CartViewModel::class.java)
    }

    override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
    ): View? {

        selectedItem = viewModel.getSelectedItem()

        val binding = DiscountProductBinding.inflate(inflater, container, false)

        binding.setDialog(this)
        binding.listener = this

        (selectedItem as? VoucherItem.Discount)?.let {
            // Null amounts count as 0. For example, amounts 2, null and 1 give 3, which serves
            // both to pick the plural form and as its format argument.
            val countInCart = it.detail.requiredToApply.sumOf { voucherItem -> voucherItem.amount ?: 0 }

            binding.title.setTextOrHide(
                it.detail.title
            )

            binding.subtitle.setTextOrHide(

                LocalizedPlurals.getRussianQuantity(
                    binding.root.context,
                    R.plurals.discount_products_in_cart,
                    countInCart,
                    countInCart
                )
            )
        }

        (selectedItem as? VoucherItem.ImageVoucherItem)?.let {
            val countInCart = it.detail.requiredToApply.sumOf { voucherItem -> voucherItem.amount ?: 0 }

            // Both welcome discounts share one string and SolutionsDiscount has its own. Any other
            // name is formatted with detail.value, and the string chosen depends on whether
            // voucherType is CASHBACK.
            val title = when (it.detail.name) {
                "WelcomeDiscountForFirstPurchase" -> { resources.getString(2131952344) }
                "WelcomeDiscountForSecondPurchase" -> { binding.root.resources.getString(2131952344) }
                "SolutionsDiscount" -> { resources.getString(2131952345) }
                else -> {
                    if (it.detail.voucherType == "CASHBACK") {
                        resources.getString(2131952007, it.detail.value)
                    } else {
                        resources.getString(2131952343, it.detail.value)
                    }
                }
            }

            binding.title.setTextOrHide(
                    title
            )

            binding.subtitle.setTextOrHide(

                    LocalizedPlurals.getRussianQuantity(
                            binding.root.context,
                            R.plurals.discount_products_in_cart,
                            countInCart,
                            countInCart
                    )
            )
        }

        // checkLayoutParams sets a 40-pixel left and right margin on every item's params and
        // accepts them, so items are always spaced without regenerating their params.
        binding.productList.setLayoutManager(object : LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false){
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean  {
                lp.setMargins(40, 0, 40, 0)
                return true
            }
        })

        // The adapter's callback is empty, and it receives only the selected item, or nothing when
        // that item is null.
        binding.productList.setAdapter(
                VoucherAdapter(true) { }
                .apply {
                    isMember = true
                    selectedItem?.let {
                        setVouchers(listOf(it))
                    }
                }
        )

        return binding.root
    }

    fun onClick(v: View) {
        when (v.id) {
            2131362109 -> {
                dismiss()
            }

            // With no selected item this button only dismisses. Otherwise the voucher is pushed to
            // the shared view model first, so the activity sees the choice once the sheet closes.
            2131361890 -> {
                selectedItem?.let {
                    viewModel.selectVoucher(it)
                }
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Show method for [AddProductForDiscountDialog]
         */
        fun show(fragment: Fragment) {
            val addProductForDiscountDialog = AddProductForDiscountDialog()
            // Shown through the caller's parent fragment manager, with the class's simple name as
            // the tag.
            addProductForDiscountDialog.show(fragment.parentFragmentManager, AddProductForDiscountDialog::class.java.simpleName)
        }
    }
}
