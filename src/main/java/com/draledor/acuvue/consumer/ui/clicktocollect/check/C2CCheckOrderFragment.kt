/*
 * Shows the click-to-collect order check screen: the list of packs, the applied voucher or
 * cashback, points, the pickup store and the submit action. The fragment shares a CartViewModel
 * scoped to the activity. It reads counts, vouchers and packs from it to toggle views, and writes
 * quantity changes back through the list listener. onCreate must set the view model, onCreateView
 * inflates the binding and starts the flow collectors, and onViewCreated builds both adapters
 * before the first refreshes. The submit result comes back through liveData into handleResponse,
 * which opens the points screen or shows an error or confirmation dialog.
 */
package com.draledor.acuvue.consumer.ui.clicktocollect.check

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNix
import com.draledor.acuvue.consumer.ui.clicktocollect.discount.C2CDiscountForOrderFragment
import app.brand.LocalizedPlurals
import app.brand.PhoneDialer
import app.common.FragmentNav
import app.phone.Resource
import app.phone.Resource.ResourceStatus
import app.store.PhoneFormatter
import app.ui.binding.CheckOrderBinding
import app.rennenix.RenneNixAdapter
import app.rennenix.RenneNixClickListener
import app.order.OrderDetailFragment
import app.order.dialogs.RenneNixDialog
import app.order.pellano.PellaNoFragment
import app.rewards.RewardsDialogFragment
import app.storelocator.StoreLocatorFragment
import cart.CartViewModel
import cart.OrderErrorFragment
import cart.OrderFlow
import androidx.core.content.ContextCompat
import voucher.VoucherAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Extends OrderErrorFragment, which supplies mActivity, mViewModelFactory, logMessage,
 * showOrderError, the loading helpers and the navigation helpers used below.
 */
class C2CCheckOrderFragment : OrderErrorFragment() {

    private lateinit var binding: CheckOrderBinding

    /**
     * Both adapters stay null until onViewCreated, so the ?. calls made before then are skipped
     * rather than failing.
     */
    private var adapter: RenneNixAdapter? = null
    private var discountAdapter: VoucherAdapter? = null

    private val listener: RenneNixClickListener = object : RenneNixClickListener {
        // The elvis binds before the comparison, so a missing adapter counts as 0. With 10 or more
        // lenses the limit dialog opens and the add is refused, and with 9 it is allowed.
        override fun canAddLens(): Boolean = if (adapter?.countLenses() ?: 0 > 9) {
            RenneNixDialog.show(this@C2CCheckOrderFragment)
            false
        } else {
            true
        }

        // A pack with amount 2 can be decremented directly. At amount 1 the delete dialog opens
        // instead and the decrement is refused, so the quantity never drops to 0 here.
        override fun canRemove(renneNix: RenneNix): Boolean = if (renneNix.amount > 1) {
            true
        } else {
            showRemovePackDialog(renneNix)
            false
        }

        override fun onDecrement(renneNix: RenneNix) {
            // Totals are pushed to the view model before the row is replaced and vouchers are
            // re-requested, so the voucher refresh sees the new amounts. The voucher block is then
            // hidden if nothing is left.
            logMessage("C2C_Confirm_Reduce_Order")
            refreshQuantities()
            adapter?.replaceRenneNix(renneNix)
            viewModel.refreshVouchers()
            hideSubmitBar()
        }

        override fun onRemove(renneNix: RenneNix) {
            logMessage("C2C_Confirm_Delete_Order")
            showRemovePackDialog(renneNix)
        }

        override fun onIncrement(renneNix: RenneNix) {
            logMessage("C2C_Confirm_Add_Order")
            refreshQuantities()
            adapter?.replaceRenneNix(renneNix)
            viewModel.refreshVouchers()
        }
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: CartViewModel

    @Suppress("DEPRECATION")
    private fun showConfirmDialog() {
        AlertDialog.Builder(context).apply {
            setTitle(R.string.check_order_dialog_message)
            setPositiveButton(R.string.check_order_dialog_ok) { dialog, _ ->
                viewModel.refreshVouchers()
                dialog.dismiss()
            }
            setNegativeButton(R.string.check_order_dialog_close) { dialog, _ ->
                dialog.dismiss()
                if (viewModel.getVoucher() != null) {
                    showNoVoucherState()
                }
                viewModel.resetCounts()
            }
            setCancelable(true)
            create()
            show()
        }
    }

    /**
     * Only hides the voucher block; it never shows it again, which is left to updateActionBar and
     * refreshVoucher.
     */
    private fun hideSubmitBar() {
        if (viewModel.getAmount2() <= 0) {
            binding.useVoucherBlock.visibility = View.GONE
        }
    }

    private fun dialPhone() {
        // Nothing is dialed when the formatter returns null; otherwise the second element of the
        // returned pair is the number passed to the dialer.
        PhoneFormatter.buildPhoneText(requireContext(), viewModel.getStorePhone())?.also { phone ->
            val phoneNumber = phone.second
            PhoneDialer.dial(phoneNumber)
        }
    }

    private fun submitOrder() {
        viewModel.submitOrder()
    }

    private fun openChangeOrderFlow() {
        FragmentNav.replaceWithDialog(mActivity, R.id.dialogs, PellaNoFragment.newInstance(OrderFlow.CHANGE))
    }

    private fun openPointsScreen() {
        FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, OrderDetailFragment.create(viewModel.getOrder()))
    }

    private fun openChangeAddress() {
        FragmentNav.replaceWithDialog(mActivity, R.id.dialogs, StoreLocatorFragment.newInstance(OrderFlow.CHANGE))
    }

    private fun openDiscountPicker() {
        FragmentNav.replaceWithDialog(mActivity, R.id.dialogs, C2CDiscountForOrderFragment.newInstance(OrderFlow.CHANGE))
    }

    /**
     * Code 0 on SUCCESS opens the points screen, while any other code stays on this screen. Code 0
     * on ERROR shows the server error, and any other or null code shows the retry dialog. setEmpty
     * runs after both outcomes, once the result has been handled.
     */
    private fun handleResponse(response: Resource<Int>) {
        when (response.status) {
            ResourceStatus.LOADING -> showLoading2()
            ResourceStatus.SUCCESS -> {
                dismissLoading()
                val code: Int? = response.data
                if (code != null && code == 0) {
                    openPointsScreen()
                }
                viewModel.setEmpty()
            }

            ResourceStatus.ERROR -> {
                dismissLoading()
                val code: Int? = response.data
                if (code != null && code == 0) {
                    showOrderError(response.error!!)
                } else {
                    showConfirmDialog()
                }
                viewModel.setEmpty()
            }

            else -> dismissLoading()
        }
    }

    /**
     * With 3 vouchers and none applied the block is visible. With 0 vouchers, or with a voucher
     * already applied, it is hidden.
     */
    private fun updateActionBar(vouchers: Int) {
        if (vouchers > 0 && viewModel.getVoucher() == null) {
            binding.useVoucherBlock.visibility = View.VISIBLE
        } else {
            binding.useVoucherBlock.visibility = View.GONE
        }
    }

    /**
     * Title and message are picked by isLenses. Confirming removes the pack, then refreshes
     * vouchers and redraws the list from the view model rather than from the adapter.
     */
    private fun showRemovePackDialog(renneNix: RenneNix) {
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(if (renneNix.isLenses) R.string.a11_dialog_delete_pack_lenses_title else R.string.a11_dialog_delete_pack_accessories_title)
            .setMessage(if (renneNix.isLenses) R.string.a11_dialog_delete_pack_lenses_message else R.string.a11_dialog_delete_pack_accessories_message)
            .setPositiveButton(R.string.brand_pack_dialog_delete) { dialog, _ ->
                viewModel.removeRenneNix(renneNix)
                hideSubmitBar()
                viewModel.refreshVouchers()
                refreshPellaNo()
                dialog.dismiss()
            }.setNegativeButton(R.string.brand_pack_dialog_cancel) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    @Suppress("DEPRECATION")
    private fun refreshVoucher() {
        if (viewModel.getVoucher() == null) {
            binding.appliedVoucherHeader.visibility = View.GONE
            binding.appliedVoucherBody.visibility = View.GONE
            binding.appliedVoucherText.visibility = View.GONE
            binding.useVoucherBlock.visibility = View.VISIBLE
        } else {
            binding.appliedVoucherHeader.visibility = View.VISIBLE
            binding.appliedVoucherBody.visibility = View.VISIBLE
            binding.appliedVoucherText.visibility = View.VISIBLE
            if (viewModel.getVoucher()?.isCashBack == true) {
                binding.appliedVoucherText.text = requireContext().getString(R.string.check_order_cashback_applied,
                    0)
            } else {
                binding.appliedVoucherText.text = requireContext().getString(R.string.check_order_discount_applied,
                    viewModel.getVoucher()?.value)
            }
            binding.useVoucherBlock.visibility = View.GONE
        }
        updateActionBar(if (discountAdapter != null) discountAdapter!!.itemCount else 0)
    }

    /**
     * The total and the lens count both come from the adapter's current rows. They are copied into
     * the binding, the view model and the plural label, so the adapter must already reflect the
     * change.
     */
    private fun refreshQuantities() {
        adapter?.let {
            val amount = it.getTotalAmount()
            binding.setPosition(amount)
            viewModel.setTotalAmount(amount)
            binding.positionsCount.text = LocalizedPlurals.getRussianQuantity(requireContext(), R.plurals.cart_position, amount, amount)
        }
        adapter?.let {
            viewModel.setLensAmount(it.countLenses())
        }
    }

    private fun refreshPellaNo() {
        // Unlike refreshQuantities, the count here comes from the view model, so this is the path
        // used after the view model itself changes.
        binding.setPosition(viewModel.getAmount2())
        binding.positionsCount.text = LocalizedPlurals.getRussianQuantity(requireContext(),
            R.plurals.cart_position,
            viewModel.getAmount2(),
            viewModel.getAmount2())


        // On an empty list only the empty-order view is shown and the adapter keeps its old rows,
        // which are hidden along with the header and footer.
        if (viewModel.getPellaNo().isEmpty()) {

            binding.emptyOrder.visibility = View.VISIBLE
            binding.pellaNoHeader.visibility = View.GONE
            binding.pellaNoFooter.visibility = View.GONE

        } else {
            val data = viewModel.getPellaNo()
            val dependent = viewModel.hasDependentLenses()
            adapter?.updatePellaNo(data, dependent)

            binding.emptyOrder.visibility = View.GONE
            binding.pellaNoHeader.visibility = View.VISIBLE
            binding.pellaNoFooter.visibility = View.VISIBLE
        }
    }

    private fun updateTotalText() {
        binding.setStore(viewModel.getStore())
        binding.pointsMessage.text = buildPointsMessage()
    }

    @Suppress("DEPRECATION")
    private fun showNoVoucherState() {
        binding.appliedVoucherHeader.visibility = View.VISIBLE
        binding.appliedVoucherBody.visibility = View.VISIBLE
        binding.appliedVoucherText.visibility = View.VISIBLE
        binding.appliedVoucherText.text = requireContext().getString(R.string.check_order_cashback_applied,
            0)
        binding.basketPoints.text = 0.toString()
    }

    /**
     * Bolds the first pointsString.length characters of the reminder; the result depends on the
     * two string resources matching as described below.
     */
    private fun buildPointsMessage(): Spannable {
        val pointsString = ContextCompat.getString(requireContext(), R.string.points_applied)
        val reminder = ContextCompat.getString(requireContext(), R.string.your_points_will_be)
        val hint = SpannableString(reminder)
        // The reminder text begins with pointsString, so that opening part is bolded.
        val startIndex = 0
        val endIndex: Int = pointsString.length
        hint.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, 0x12)
        return hint
    }

    private fun getOrderFlow(): OrderFlow? {
        // Returns null when there are no arguments or the stored value is not an OrderFlow.
        return arguments?.getSerializable("ORDER_FLOW_KEY") as? OrderFlow
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other order screens built with the same factory get this same
        // CartViewModel instance.
        viewModel = ViewModelProvider(mActivity, mViewModelFactory).get(CartViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = CheckOrderBinding.inflate(inflater, container, false)
        binding.setFragment(this)
        binding.lifecycleOwner = this

        // MAIN shows the last of 4 steps, and REPEAT and LOCATOR the last of 3. Any other or null
        // flow leaves the steps view in its layout default.
        when (getOrderFlow()) {
            OrderFlow.MAIN -> {
                binding.orderSteps.visibility = View.VISIBLE
                binding.orderSteps.setSteps(4)
                binding.orderSteps.setCurrentStep(4)
            }

            OrderFlow.REPEAT, OrderFlow.LOCATOR -> {
                binding.orderSteps.visibility = View.VISIBLE
                binding.orderSteps.setSteps(3)
                binding.orderSteps.setCurrentStep(3)
            }

            else -> {}
        }

        // Each collector runs only while the view is at least STARTED and restarts on return.
        // collectLatest drops the handling of an older emission when a new one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.voucherItems.collectLatest { items ->
                    updateActionBar(items.size)
                    discountAdapter?.setVouchers(items)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A voucher change can alter both the applied block and the list, so both are
                // redrawn on each emission.
                viewModel.getVoucherFlow().collectLatest {
                    refreshVoucher()
                    refreshPellaNo()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getPointsFlow().collectLatest { buscketPoints ->
                    binding.basketPoints.text = buscketPoints.toString()
                }
            }
        }

        // The cast is unchecked; handleResponse reads data as an Int result code.
        viewModel.liveData.observe(viewLifecycleOwner) { response -> handleResponse(response as Resource<Int>) }

        return binding.root
    }

    override fun hasDefaultToolbar(): Boolean {
        // The default toolbar is used only when the view model's amount is 0 or below.
        return viewModel.getAmount2() <= 0
    }

    override fun isActionBarHidden(): Boolean = true
    /**
     * Each button logs its analytics event before acting. The two discount buttons and the three
     * position views share one action each.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_back -> {
                logMessage("C2C_Confirm_Close")
                closeScreen()
            }

            R.id.available_rewards -> {
                logMessage("C2C_Confirm_Points_After_Purchase")
                RewardsDialogFragment.show(this,
                    viewModel.getAmount2(),
                    viewModel.getPoints(),
                    viewModel.getCashbackPoints())
            }

            R.id.btn_use_voucher -> {
                logMessage("C2C_Confirm_Use_Discount")
                openDiscountPicker()
            }

            R.id.btn_change_discount -> {
                logMessage("C2C_Confirm_Change_Discount")
                openDiscountPicker()
            }

            R.id.submit -> {
                logMessage("C2C_Confirm_Submit")
                submitOrder()
            }

            R.id.btn_phone -> {
                logMessage("C2C_Confirm_CallTo_Optics")
                dialPhone()
            }

            R.id.btn_store -> {
                logMessage("C2C_Confirm_Change_Address")
                openChangeAddress()
            }

            R.id.btn_add_position, R.id.header_positions, R.id.btn_edit_position -> {
                logMessage("C2C_Confirm_Change_Order")
                openChangeOrderFlow()
            }

            R.id.back_to_pickup_store -> {
                closeOrder()
            }
        }
    }

    /**
     * When the amount is 0, REPEAT and LOCATOR keep the cart but drop vouchers and totals, while
     * other flows clear the cart. Both cases then reset to the pack picker with the same flow.
     * With items left, only the vouchers are dropped before going home.
     */
    fun closeOrder() {
        if (viewModel.getAmount2() == 0) {
            when (getOrderFlow()) {
                OrderFlow.REPEAT,
                OrderFlow.LOCATOR,
                -> {
                    viewModel.deselectVouchers()
                    viewModel.resetTotals()
                }

                else -> viewModel.clearCart()
            }
            FragmentNav.resetToDialog(mActivity, R.id.dialogs, PellaNoFragment.newInstance(getOrderFlow()))
        } else {
            viewModel.deselectVouchers()
            navigateHome()
        }

    }

    /**
     * The adapters must exist before the refresh calls at the end, which otherwise skip the list
     * update and read an item count of 0.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pellaNoList.layoutManager = LinearLayoutManager(mActivity)
        binding.pellaNoList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        adapter = RenneNixAdapter(listener).also {
            binding.pellaNoList.adapter = it
        }

        // Voucher taps do nothing on this screen; choosing a voucher goes through the discount
        // picker.
        discountAdapter = VoucherAdapter(itemClickListener = { })

        binding.setFragment(this)

        binding.vouchersList.layoutManager = ItemWidthLayoutManager(requireContext())
        binding.vouchersList.adapter = discountAdapter
        // Requests vouchers now; the result arrives through the voucherItems collector started in
        // onCreateView.
        viewModel.refreshVouchers()

        refreshPellaNo()
        updateTotalText()
        refreshVoucher()
    }

    companion object {

        /**
         * The flow is stored under the key that getOrderFlow reads, and null is allowed and leads
         * to the no-step layout.
         */
        fun newInstance(flow: OrderFlow?): C2CCheckOrderFragment = C2CCheckOrderFragment().apply {
            arguments = Bundle().apply {
                putSerializable("ORDER_FLOW_KEY", flow)
            }
        }
    }
}
