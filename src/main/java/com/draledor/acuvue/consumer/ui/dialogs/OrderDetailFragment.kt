/*
 * Shows one order's details in a bottom sheet: delivery summary, store contact, total price and
 * the ordered lenses. show passes the Order serialized under "ORDER". onViewCreated reads it into
 * the binding and the text fields. An observer on the activity-scoped OrdersViewModel rebuilds the
 * lens list whenever consumer lenses are emitted. Confirming hands the order to that shared view
 * model before the sheet closes.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import app.order.lenses.OrderLensAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.ConsumerLenses as ConsumerLens
import com.draledor.acuvue.consumer.data.models.Order
import app.ui.binding.OrderDetailBinding
import app.phone.ViewModelFactory
import injection.FragmentInjector
import app.brand.DateTimes
import app.brand.PhoneDialer
import app.orders.ui.OrdersViewModel

/**
 * Displays order details in a dialog.
 */
class OrderDetailFragment : BaseBottomSheetDialog() {

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: OrdersViewModel

    private var order: Order? = null

    lateinit var binding: OrderDetailBinding

    override fun getScreenSize(): BaseBottomSheetDialog.ScreenSize {
        return BaseBottomSheetDialog.ScreenSize.NORMAL_SCREEN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before viewModelFactory is read below, because reading the lateinit field
        // before it is set throws.
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)

        val activity = requireActivity()
        // Scoping to the activity shares this OrdersViewModel with the activity's other fragments.
        viewModel = ViewModelProvider(activity, viewModelFactory).get(OrdersViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OrderDetailBinding.inflate(inflater, container, false)
        // Gives the layout this fragment as orderDialog, which is how it reaches onCloseClick and
        // onConfirmClick.
        binding.orderDialog = this

        binding.itemsList.layoutManager = LinearLayoutManager(requireContext())

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; each emission
        // replaces the whole adapter.
        viewModel.getConsumerLenses().observe(viewLifecycleOwner, Observer { @Suppress("UNCHECKED_CAST") updateAdapter(it as List<ConsumerLens>) })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when no arguments were set, so the sheet must be opened through
        // show or with an equivalent "ORDER" entry.
        order = requireArguments().getSerializable("ORDER") as Order

        // Must come before bindOrder, whose total price reads binding.order.
        binding.setOrder(order)

        order?.let { bindOrder(it) }
    }

    private fun dialPhone(order : Order) {
        val intent = Intent(Intent.ACTION_DIAL)
        val phoneDialStr = getString(R.string.brand_phone_dial)
        // The brand dial pattern receives the formatted store number; ACTION_DIAL opens the dialer
        // prefilled and places no call.
        var phoneStr = String.format(phoneDialStr, PhoneDialer.formatNumber(order.store.phonenumber))
        intent.setData(Uri.parse(phoneStr))
        startActivity(intent)
    }

    private fun bindOrder( orderToConfirm : Order ) {
        // An empty delivery date shows the shipping-in-progress text; otherwise the date is parsed
        // and shown as month and year.
        if (orderToConfirm.deliveryDate.isEmpty()) {
            binding.summaryText.setText(resources.getString(R.string.orders_shipping_in_progress))
        } else {
            binding.summaryText.setText(
                DateTimes.formatMonthYear(
                    DateTimes.parseDateOrNow(
                        orderToConfirm.deliveryDate
                    )
                )
            )
        }
        binding.taxText.setText(getString(R.string.order_order, orderToConfirm.orderNumber))
        binding.discountText.setText(orderToConfirm.store.name)
        binding.statusText.setText(orderToConfirm.store.street)
        binding.dateText.setText(orderToConfirm.store.openinghours)

        binding.paymentText.setText(orderToConfirm.store.phonenumber)
        binding.paymentText.setOnClickListener { dialPhone(orderToConfirm) }

        // Order Lens pricing
        binding.totalText.text = String.format(getString(R.string.item_price), viewModel.totalPrice(binding.order))

    }

    private fun updateAdapter(consumerLenses: List<ConsumerLens>) {
        binding.itemsList.adapter = OrderLensAdapter(
            requireArguments().getSerializable("ORDER") as Order,
            consumerLenses)

    }

    fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Passes the order to the view model and closes the dialog
     */
    fun onConfirmClick(view: View) {
        // A null order skips the selection, but the sheet still closes.
        order?.let {
            viewModel.selectOrder(it)
        }

        dismiss()
    }

    companion object {
        @JvmStatic
        fun show(fragment: Fragment, order: Order) {
            val dialog = OrderDetailFragment()
            val args = Bundle()
            args.putSerializable("ORDER", order)
            dialog.setArguments(args)
            dialog.show(fragment.parentFragmentManager, OrderDetailFragment::class.java.simpleName)
        }
    }

}
