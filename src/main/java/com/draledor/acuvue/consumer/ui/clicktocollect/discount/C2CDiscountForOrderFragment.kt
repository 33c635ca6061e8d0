/*
 * Shares CartViewModel through the activity's provider, so a voucher chosen here is seen by the
 * check-order screen. While the view is started, it merges the eligible and applicable voucher
 * flows into one list and watches the required-amount flow to learn when the add-product dialog
 * has finished. Request status comes through liveData and shows loading or the order error. The
 * order flow travels in the arguments from newInstance and decides how navigation ends.
 */
package com.draledor.acuvue.consumer.ui.clicktocollect.discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.FragmentNav
import app.phone.Resource
import cart.CartViewModel
import cart.OrderErrorFragment
import cart.OrderFlow
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.clicktocollect.check.C2CCheckOrderFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import voucher.VoucherAdapter
import voucher.VoucherItem

/**
 * Click-to-collect step that offers the vouchers the cart can use. A voucher that needs more
 * products first goes through AddProductForDiscountDialog; any other is applied at once. Either
 * way, or with continue, the check-order screen follows (in the CHANGE flow the check screen is
 * already below, so this screen just closes).
 */
class C2CDiscountForOrderFragment : OrderErrorFragment() {

    /**
     * Assigned in onCreate, so it must not be read before then.
     */
    override lateinit var viewModel: CartViewModel

    private lateinit var adapter: VoucherAdapter

    /** Vouchers that need more products in the cart before they apply. */
    private var eligibleVouchers: List<VoucherItem> = emptyList()

    /**
     * Read from the arguments on every access; it is null when the fragment was not built by
     * newInstance, and null counts as not CHANGE.
     */
    private val orderFlow: OrderFlow?
        get() = arguments?.getSerializable("ORDER_FLOW_KEY") as? OrderFlow

    override fun isActionBarHidden(): Boolean = true

    /**
     * The default toolbar shows only when getAmount2() is zero or below: 0 gives true, 3 gives
     * false.
     */
    override fun hasDefaultToolbar(): Boolean = viewModel.getAmount2() <= 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to mActivity rather than this fragment, so any screen that asks the activity's
        // provider gets this same instance.
        viewModel = ViewModelProvider(mActivity, mViewModelFactory).get(CartViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_c2c_discount_for_order, container, false)
        adapter = VoucherAdapter(true) { item -> onVoucherClicked(item) }
        // The ?.let skips setup when the layout lacks the id, leaving the list unset instead of
        // crashing.
        view.findViewById<RecyclerView>(R.id.vouchersList)?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        view.findViewById<View>(R.id.continue_button)?.setOnClickListener(::onClick)
        view.findViewById<View>(R.id.back_button)?.setOnClickListener(::onClick)

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and starts it
            // again on return, so the list is refilled from the flows each time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits whenever either flow emits, once both have a value;
                // eligibleVouchers is updated before the adapter gets the list, so clicks are
                // tested against the eligible part of what is shown.
                viewModel.eligibleVouchers.combine(viewModel.voucherItems) { eligible, applicable ->
                    eligibleVouchers = eligible
                    // Eligible vouchers come first: eligible [A] and applicable [B, C] show as [A,
                    // B, C].
                    eligible + applicable
                }.collect { adapter.setVouchers(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Set once AddProductForDiscountDialog has applied its voucher and added its products.
                viewModel.getRequiredAmount().collect { required ->
                    if (required != null) {
                        // Cleared before navigating, so the value is consumed once; a null
                        // emission does nothing.
                        viewModel.clearRequiredAmount()
                        openCheckOrder()
                    }
                }
            }
        }
        // Observed with the view's lifecycle, so the observer goes away with the view.
        viewModel.liveData.observe(viewLifecycleOwner) { onResponse(it) }
        // Runs on each new view, after the collectors and the observer are in place.
        viewModel.resetEligibility()
        return view
    }

    private fun onResponse(resource: Resource<*>) {
        when (resource.status) {
            // Any status other than LOADING or ERROR hides the loading dialog.
            Resource.ResourceStatus.LOADING -> showLoading2()
            Resource.ResourceStatus.ERROR -> {
                dismissLoading()
                viewModel.setEmpty()
                // setEmpty has already run; when resource.error is null, the method returns with
                // loading hidden and no error shown.
                showOrderError(resource.error ?: return)
            }
            else -> dismissLoading()
        }
    }

    private fun onVoucherClicked(item: VoucherItem) {
        // Uses VoucherItem equality, so a voucher present in both lists takes the dialog path.
        if (item in eligibleVouchers) {
            viewModel.setSelectedItem(item)
            AddProductForDiscountDialog.show(this)
        } else {
            // Applies the voucher on the shared view model and moves on without waiting for a
            // response.
            viewModel.setVoucherFromItem(item)
            openCheckOrder()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.continue_button -> openCheckOrder()
            R.id.back_button -> parentFragmentManager.popBackStack()
        }
    }

    private fun openCheckOrder() {
        // A null flow or any flow but CHANGE opens the check screen in fragment_dialog and passes
        // the same flow on.
        if (orderFlow == OrderFlow.CHANGE) {
            parentFragmentManager.popBackStack()
        } else {
            FragmentNav.replaceWithDialog(mActivity, R.id.fragment_dialog, C2CCheckOrderFragment.newInstance(orderFlow))
        }
    }

    companion object {
        /**
         * The flow is stored as Serializable under the same key orderFlow reads, so it survives
         * recreation along with the arguments.
         */
        fun newInstance(flow: OrderFlow): C2CDiscountForOrderFragment = C2CDiscountForOrderFragment().apply {
            arguments = Bundle().apply { putSerializable("ORDER_FLOW_KEY", flow) }
        }
    }
}
