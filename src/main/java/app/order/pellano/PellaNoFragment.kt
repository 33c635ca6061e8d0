/*
 * Shows the cart's RenneNix items in a list and lets the user change them and then move on to the
 * next step of an order flow read from the fragment arguments. The activity-scoped CartViewModel
 * holds the items. Its pellaNoLiveData feeds the adapter through onPellaNoChanged and
 * updatePellaNo, and each change ends in refreshSummary, which writes the adapter's counts back to
 * the view model and the header. Dialogs opened from the item callbacks answer under
 * "BRAND_PACK_REQUEST_KEY", and onRenneNixResult acts on their integer result code. The flow value
 * sets the toolbar, the progress steps, the button text and where navigateAfterCart goes.
 */
package app.order.pellano

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import app.brand.LocalizedPlurals
import app.rennenix.ui.RenneNixDialog
import app.rennenix.ui.RenneNixParamsDialog
import app.rennolix.RenneNixDetailDialog
import app.rennolix.RenneNixListDialog
import app.common.FragmentNav
import app.order.dialogs.RenneNixLimitDialog
import app.phone.Resource
import app.storelocator.StoreLocatorFragment
import app.ui.binding.RecyclerScreenBinding
import app.voucher.rennenix.RenneNixCallback
import cart.CartViewModel
import cart.OrderErrorFragment
import cart.OrderFlow
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Order
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints
import com.draledor.acuvue.consumer.data.models.Store
import com.draledor.acuvue.consumer.ui.clicktocollect.discount.C2CDiscountForOrderFragment
import pricedetails.PriceDetailsFragment

import kotlinx.coroutines.launch

class PellaNoFragment : OrderErrorFragment() {

    /**
     * Set in onCreate from the activity's ViewModelProvider, so other fragments of this activity
     * that ask for CartViewModel get the same instance. hasDefaultToolbar reads it, and reading a
     * lateinit property before it is set throws.
     */
    override lateinit var viewModel: CartViewModel

    /**
     * Assigned in onCreateView, so refreshSummary and the result handlers that touch it need the
     * view to exist.
     */
    private lateinit var binding: RecyclerScreenBinding

    /**
     * Created in onCreateView. The listener below reads lensesCount and calls updateRenneNix on
     * it, so no callback may run before the view is created.
     */
    private lateinit var pellaNoAdapter: RenneNixAdapter
    /**
     * Passed to the adapter. Each callback logs an event and then either refreshes the summary or
     * opens a dialog whose answer comes back later through onRenneNixResult.
     */
    private val pellaNoListener = object : RenneNixCallback {
        // More than 9 lenses in the cart is not allowed
        override fun isSelectable(): Boolean =
            if (pellaNoAdapter.lensesCount > 9) {
                // With 10 lenses this shows the limit dialog and refuses the selection. With
                // exactly 9 it returns true, so a tenth lens can still be picked.
                RenneNixLimitDialog.show(this@PellaNoFragment)
                false
            } else true

        override fun onSelected(pellaNo: OrderVouchersAndPoints.RenneNix, amount: Int) {
            logMessage("C2C_MyOrder_Add_ToCart")
            refreshSummary()
            pellaNoAdapter.updateRenneNix(pellaNo, amount)
        }

        override fun onRemove(pellaNo: OrderVouchersAndPoints.RenneNix, amount: Int) {
            logMessage("C2C_MyOrder_Lenses_Parameters")
            // Only opens the dialog. Any change it makes arrives later as a fragment result, not
            // here.
            RenneNixParamsDialog.newInstance(this@PellaNoFragment, pellaNo, amount)
        }

        override fun onAdd(pellaNo: OrderVouchersAndPoints.RenneNix, amount: Int) {
            logMessage("C2C_MyOrder_Remove_FromCart")
            refreshSummary()
            pellaNoAdapter.updateRenneNix(pellaNo, amount)
        }

        override fun onQuantityChanged(renneNix: OrderVouchersAndPoints.RenneNix, index: Int) {
            // The logged event name depends on whether the item's parameters mark it as a
            // solution. The dialog opens the same way in both cases.
            if (renneNix.parameters.isSolution())
                logMessage("C2C_MyOrder_Liquid_Volume")
            else logMessage("C2C_MyOrder_Lenses_Quantity")
            RenneNixDialog.newInstance(this@PellaNoFragment, renneNix, index)
        }
    }

    override fun isActionBarHidden(): Boolean = true
    /**
     * The default toolbar is shown only when getAmount2() is zero or negative.
     */
    override fun hasDefaultToolbar(): Boolean = viewModel.getAmount2() <= 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarVisible(false)

        viewModel = ViewModelProvider(mActivity, mViewModelFactory).get(CartViewModel::class.java)

        // Every result sent under this key is routed to onRenneNixResult for as long as this
        // fragment's lifecycle lasts.
        parentFragmentManager.setFragmentResultListener(
            "BRAND_PACK_REQUEST_KEY",
            this
        ) { requestKey, result -> onRenneNixResult(requestKey, result) }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment's container adds the returned root view
        // itself.
        binding = RecyclerScreenBinding.inflate(inflater, container, false)
        // The fragment itself, not CartViewModel, is bound as the layout's viewModel variable.
        binding.setViewModel(this)

        pellaNoAdapter = RenneNixAdapter(pellaNoListener)
        binding.itemList.setLayoutManager(LinearLayoutManager(context))
        binding.itemList.adapter = pellaNoAdapter

        // The flow picks the setup. MAIN and other flows get 4 progress steps, REPEAT and LOCATOR
        // get 3, and CHANGE hides the bar and shows a back button. In every case except CHANGE the
        // bar starts at 0.
        when (orderFlow) {
            OrderFlow.CHANGE -> {
                binding.menuButton.visibility = View.GONE
                binding.backButton.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.retryButton.setCompoundDrawables(null, null, null, null)
                binding.retryButton.text = getString(R.string.cart_attach_lenses)
            }
            OrderFlow.REPEAT -> {
                // as? yields null when the argument is missing or is not an Order, and that null
                // is passed on to loadOrder. The same holds for the Store passed to setStore.
                viewModel.loadOrder(arguments?.getSerializable("ORDER_KEY") as? Order)
                binding.menuButton.visibility = View.VISIBLE
                binding.backButton.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.setSteps(3)
                binding.progressBar.updateProgress(0)
                binding.retryButton.text = getString(R.string.cart_make_order)
            }
            OrderFlow.LOCATOR -> {
                viewModel.setStore(arguments?.getSerializable("STORE_KEY") as? Store)
                binding.menuButton.visibility = View.VISIBLE
                binding.backButton.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.setSteps(3)
                binding.progressBar.updateProgress(0)
                binding.retryButton.text = getString(R.string.cart_make_order)
            }
            else -> {
                binding.menuButton.visibility = View.VISIBLE
                binding.backButton.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.setSteps(4)
                binding.progressBar.updateProgress(0)
                binding.retryButton.text = getString(R.string.cart_make_order2)
            }
        }

        // A null list becomes empty, so the adapter is cleared instead of keeping stale rows.
        viewModel.pellaNoLiveData.observe(viewLifecycleOwner) {
            onPellaNoChanged(
                it.orEmpty()
            )
        }

        viewModel.liveData.observe(viewLifecycleOwner) { onResponseChanged(it) }

        // Collection runs only while the view is at least STARTED and restarts on each start.
        // Every event closes loading, calls setEmpty and pops this screen off the activity back
        // stack.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    dismissLoading()
                    viewModel.setEmpty()
                    mActivity.supportFragmentManager.popBackStack()
                }
            }
        }

        // Runs on every view creation, so the vouchers load again when the fragment returns from
        // the back stack.
        viewModel.loadVouchers()

        return binding.root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_button -> {
                logMessage("C2C_MyOrder_Add_Product")
                openProductSearch()
            }
            R.id.orders_button -> {
                logMessage("C2C_MyOrder_See_Price")
                // Writes the adapter's purchased items into the view model before the price screen
                // opens, so that screen sees the current selection.
                viewModel.setPellaNo(pellaNoAdapter.getPurchasedPellaNo())
                openPriceDetails()
            }
            R.id.delivery_button -> {
                logMessage("C2C_MyOrder_Choose_Delivery")
                viewModel.setPellaNo(pellaNoAdapter.getPurchasedPellaNo())
                // When canSubmit is true, the editor opens with findArlPack's result, which may be
                // null. When it is false, the next step opens at once.
                if (viewModel.canSubmit())
                    openRenneNixEditor(viewModel.findArlPack())
                else navigateAfterCart()
            }
            R.id.back_button -> {
                // Only the CHANGE flow recalculates totals before going home.
                if (orderFlow == OrderFlow.CHANGE)
                    viewModel.recalcTotals()
                navigateHome()
            }
            R.id.close_button -> {
                logMessage("C2C_MyOrder_Close_Page")
                closeScreen()
            }
        }
    }

    /**
     * Read again on each access. It is null when there are no arguments or the key is absent, for
     * example after newInstance(null), and then the else branches run.
     */
    private val orderFlow: OrderFlow?
        get() = arguments?.getSerializable("ORDER_FLOW_KEY") as? OrderFlow

    /**
     * hasDependentPack is passed with the list so the adapter can render with it. The summary is
     * refreshed straight after.
     */
    private fun updatePellaNo(pellaNo: List<OrderVouchersAndPoints.RenneNix>) {
        pellaNoAdapter.setPellaNo(
            pellaNo,
            viewModel.hasDependentPack()
        )
        refreshSummary()
    }

    private fun refreshSummary() {
        // lensesCount and totalCount are separate adapter counts. Only lensesCount goes to
        // setLensAmount, and it is the count the 9-lens limit checks.
        viewModel.setLensAmount(pellaNoAdapter.lensesCount)

        val amount = pellaNoAdapter.totalCount

        // For example, totalCount 3 sets progress to 1 and totalCount 0 sets it back to 0. In the
        // CHANGE flow the bar is updated while hidden.
        binding.progressBar.updateProgress(if (amount > 0) 1 else 0)

        binding.setPosition(amount)

        // amount is passed twice: once to choose the plural form and once as the format argument
        // shown in the text.
        binding.headerText.text = LocalizedPlurals.getRussianQuantity(
            requireContext(),
            R.plurals.lens_pack_count_short, amount, amount
        )

        viewModel.setTotalAmount(amount)
    }

    private fun openProductSearch() {
        RenneNixListDialog.show(this)
    }

    private fun openRenneNixEditor(pellaNo: OrderVouchersAndPoints.RenneNix?) {
        // The flag is set to true every time the editor opens, whether or not the dialog is later
        // confirmed.
        mSharedPrefsHelper.setCrosseSaleDialogShown(true)
        RenneNixDetailDialog.show(
            this,
            pellaNo
        )
    }

    private fun openPriceDetails() {
        FragmentNav.replaceWithDialog(mActivity, R.id.fragment_dialog, PriceDetailsFragment())
    }

    /**
     * CHANGE refreshes vouchers and goes home. MAIN opens the store locator. REPEAT and LOCATOR
     * open the discount screen, each with its own flow. A null flow does nothing.
     */
    private fun navigateAfterCart() {
        when (orderFlow) {
            OrderFlow.CHANGE -> {
                viewModel.refreshVouchers()
                navigateHome()
            }
            OrderFlow.MAIN -> {
                FragmentNav.replaceWithDialog(
                    mActivity,
                    R.id.fragment_dialog,
                    StoreLocatorFragment.newInstance(OrderFlow.MAIN)
                )
            }
            OrderFlow.REPEAT -> {
                FragmentNav.replaceWithDialog(
                    mActivity,
                    R.id.fragment_dialog,
                    C2CDiscountForOrderFragment.newInstance(OrderFlow.REPEAT)
                )
            }
            OrderFlow.LOCATOR -> {
                FragmentNav.replaceWithDialog(
                    mActivity,
                    R.id.fragment_dialog,
                    C2CDiscountForOrderFragment.newInstance(OrderFlow.LOCATOR)
                )
            }
            else -> {}
        }
    }

    private fun onResponseChanged(resource: Resource<*>) {
        handleResponseStatus(resource)
    }

    private fun onPellaNoChanged(pellaNo: List<OrderVouchersAndPoints.RenneNix>) {
        // In the CHANGE flow the incoming list is stored through setSavedPellaNo, and the adapter
        // shows whatever getSavedPellaNo returns rather than the raw list.
        if (orderFlow == OrderFlow.CHANGE) {
            viewModel.setSavedPellaNo(pellaNo)
            updatePellaNo(viewModel.getSavedPellaNo())
        } else updatePellaNo(pellaNo)
    }

    // Result codes are sent by the brand pack dialogs
    private fun onRenneNixResult(requestKey: String, bundle: Bundle) {
        // Bundle.getInt returns 0 for a missing key, and 0 matches no branch, so such a bundle is
        // ignored.
        when (bundle.getInt("BRAND_PACK_RESULT_KEY")) {
            12 -> {
                // A null body does nothing. When a body is present, the view model is updated only
                // outside the CHANGE flow, while the adapter row at index is always updated.
                val renneNix = bundle.getSerializable("BRAND_PACK_BODY_KEY") as OrderVouchersAndPoints.RenneNix?
                val index = bundle.getInt("BRAND_PACK_INDEX_KEY")
                if (renneNix != null) {
                    if (orderFlow != OrderFlow.CHANGE)
                        viewModel.updatePackParameters(renneNix, index)
                    pellaNoAdapter.updateRenneNix(renneNix, index)
                }
            }
            11 -> navigateAfterCart()
            // Updates the pack amount, appends the item, scrolls to the top and then moves on, all
            // only when a body is present.
            10 -> {
                val renneNix = bundle.getSerializable("BRAND_PACK_BODY_KEY") as OrderVouchersAndPoints.RenneNix?
                if (renneNix != null) {
                    viewModel.updatePackAmount(renneNix)
                    viewModel.appendRenneNix(renneNix)
                    binding.itemList.smoothScrollToPosition(0)
                    navigateAfterCart()
                }
            }
            // addRenneNix returns the position to scroll to. It is told whether this is the CHANGE
            // flow.
            4 -> {
                val renneNix = bundle.getSerializable("BRAND_PACK_BODY_KEY") as OrderVouchersAndPoints.RenneNix?
                if (renneNix != null) {
                    val index = viewModel.addRenneNix(renneNix, orderFlow == OrderFlow.CHANGE)
                    binding.itemList.smoothScrollToPosition(index)
                    refreshSummary()
                }
            }
            14 -> pellaNoAdapter.refresh()
        }
    }

    /**
     * Reloads vouchers, so the liveData observer shows loading again and may show this dialog
     * again on another error.
     */
    private fun onErrorRetry(dialog: DialogInterface, which: Int) {
        viewModel.loadVouchers()
        dialog.dismiss()
    }

    /**
     * The CHANGE flow returns home. Other flows finish the activity, and nothing happens if the
     * fragment is already detached.
     */
    private fun onErrorDismiss(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (orderFlow == OrderFlow.CHANGE) navigateHome()
        else activity?.finish()
    }

    /**
     * Because the dialog is cancelable, back or an outside tap closes it without calling either
     * handler, so nothing reloads and nothing navigates.
     */
    private fun showErrorDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.error)
            .setPositiveButton(R.string.try_again, DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                onErrorRetry(
                    dialog,
                    which
                )
            })
            .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                onErrorDismiss(
                    dialog,
                    which
                )
            })
            .setCancelable(true)
        builder.create()
        builder.show()
    }

    private fun handleResponseStatus(resource: Resource<*>) {
        // SUCCESS and ERROR both call setEmpty after handling. Any other status only closes the
        // loading indicator.
        when (resource.status) {
            Resource.ResourceStatus.LOADING -> showLoading2()
            Resource.ResourceStatus.SUCCESS -> {
                dismissLoading()
                viewModel.setEmpty()
            }
            Resource.ResourceStatus.ERROR -> {
                dismissLoading()
                showErrorDialog()
                viewModel.setEmpty()
            }
            else -> dismissLoading()
        }
    }

    companion object {

        /**
         * Only the flow is stored. With REPEAT or LOCATOR, onCreateView then passes null to
         * loadOrder or setStore.
         */
        fun newInstance(flow: OrderFlow?): PellaNoFragment {
            val pellaNoFragment = PellaNoFragment()
            val args = Bundle()
            args.putSerializable("ORDER_FLOW_KEY", flow)
            pellaNoFragment.setArguments(args)
            return pellaNoFragment
        }

        /**
         * Stores the flow, order and store under the keys that orderFlow and onCreateView read. A
         * null order or store is stored as given.
         */
        fun newInstanceWithOrder(
                flow: OrderFlow,
                order: Order?,
                store: Store?
        ): PellaNoFragment {
            val pellaNoFragment = PellaNoFragment()
            val args = Bundle()
            args.putSerializable("ORDER_FLOW_KEY", flow)
            args.putSerializable("ORDER_KEY", order)
            args.putSerializable("STORE_KEY", store)
            pellaNoFragment.setArguments(args)
            return pellaNoFragment
        }
    }
}
