/*
 * Shows the details of one order, taken from the fragment arguments and pushed into a
 * CancelOrderViewModel shared at activity scope. Every change to the view model's currentOrder
 * redraws the title, voucher text, lens list and status section through updateUI. Clicks from the
 * bound layout reach onClick, which logs an event chosen by order status, then repeats the order,
 * dials the store, opens rewards, opens the store locator or opens the cancel dialog. The cancel
 * dialog answers through a child fragment result, and the view model's resource state drives the
 * loading indicator and error display. onCreate must run before onCreateView, because it assigns
 * the view model that the view code reads.
 */
package app.order

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.brand.DateTimes
import app.brand.PhoneDialer
import app.common.FragmentNav
import app.common.setTextOrHide
import androidx.core.content.ContextCompat
import app.order.dialogs.BaseOrderFragment
import app.phone.Resource
import app.recaptcha.BackPressHandler
import app.recaptcha.BaseActivity
import app.rewards.RewardsDialogFragment
import app.storelocator.StoreLocatorFragment
import app.ui.binding.StoreItemBinding2
import app.ui.widgets.FragmentCallbacks
import cart.OrderFlow
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Order
import com.draledor.acuvue.consumer.data.models.OrderCancellationReasonContainer
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderActivity
import ordercancel.DiscardSurveyDialog
import ordercancel.OrderCancelDialog
import org.joda.time.DurationFieldType

class OrderDetailFragment : BaseOrderFragment(), BackPressHandler,
    FragmentCallbacks.ResultListener {

    /**
     * Assigned in onCreate from the activity-scoped provider, so it must exist before
     * onCreateView, onPause, onBackPressed or any click touches it.
     */
    private lateinit var viewModel: CancelOrderViewModel

    /**
     * Inflated in onCreateView; all the view-writing helpers below rely on it already being set.
     */
    private lateinit var binding: StoreItemBinding2

    /**
     * Stays null until onViewCreated, so calls through it use safe calls.
     */
    private var lensAdapter: RenneNixAdapter? = null

    /**
     * Lazy, so the arguments are read only once, on first access in onCreateView, and later reads
     * reuse that value.
     */
    private val order: Order? by lazy { createOrderFromArguments() }

    companion object FACTORY {
        /**
         * Stores the order under "ORDER_STATE", the same key that createOrderFromArguments reads.
         * A null order gives a null lazy order, so no order is pushed into the view model.
         */
        fun create(order: Order?): OrderDetailFragment {
            val fragment = OrderDetailFragment()
            val args = Bundle()
            args.putSerializable("ORDER_STATE", order)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * If there is no arguments bundle at all, this returns a fresh default Order. If there is a
     * bundle without the key, the cast of the missing value yields null instead.
     */
    private fun createOrderFromArguments(): Order? {
        return if (arguments != null) {
            arguments?.getSerializable("ORDER_STATE") as Order?
        } else {
            Order()
        }
    }

    /**
     * Bolds the first headerText.length characters of the message, not the header itself. For
     * example, a 12-character header makes characters 0 to 11 of the message bold, with inclusive
     * span edges.
     */
    private fun buildBoldOrderMessage(): Spannable {
        val headerText = ContextCompat.getString(requireContext(), R.string.c2c_order_needs_confirmation_header)
        val messageText = ContextCompat.getString(requireContext(), R.string.c2c_order_needs_confirmation_message)
        val boldMessage: Spannable = SpannableString(messageText)
        boldMessage.setSpan(StyleSpan(Typeface.BOLD), 0, headerText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return boldMessage
    }

    /**
     * Prefers the order passed in the arguments and falls back to the view model's current order.
     * PhoneDialer cleans the store's number, which is then put into the phone_number format string
     * and parsed as a Uri.
     */
    private fun callStore() {
        val dialIntent = Intent(
            Intent.ACTION_DIAL,
            Uri.parse(
                String.format(
                    getString(R.string.phone_number),
                    PhoneDialer.cleanNumber((order ?: viewModel.currentOrder.value)!!.store.practicePhone)
                )
            )
        )
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        startActivity(dialIntent)
    }

    private fun handleCancellationResult(requestKey: String, bundle: Bundle) {
        // Result codes sent back by the cancellation dialog
        when (bundle.getInt("ORDER_CANCELLATION_RESULT_KEY")) {
            // Code 17 carries the free-text comment and the selected reason container, and both
            // are forwarded to the view model to cancel the order.
            17 -> {
                val reasonComment = bundle.getString("ORDER_CANCELLATION_TEXT")
                val selectedReason =
                    bundle.getSerializable("ORDER_CANCELLATION_SELECTED_REASON") as OrderCancellationReasonContainer
                viewModel.cancelOrder(reasonComment, selectedReason)
            }
            // Code 16 opens the discard survey dialog instead. Any other code is ignored.
            16 -> {
                DiscardSurveyDialog.show(this)
            }
        }
    }

    /**
     * SUCCESS and ERROR both hide the loader and reset the view model's resource state through
     * setEmpty, so a finished result is not handled again. Only ERROR also shows the message.
     */
    private fun handleResourceState(response: Resource<*>) {
        when (response.status) {
            Resource.ResourceStatus.SUCCESS -> {
                dismissLoading()
                viewModel.setEmpty()
            }
            Resource.ResourceStatus.ERROR -> {
                dismissLoading()
                viewModel.setEmpty()
                showError(response.message)
            }
            // Any status outside the three handled ones just hides the loader.
            Resource.ResourceStatus.LOADING -> showLoading2()
            else -> dismissLoading()
        }
    }

    /**
     * bigImage is always applied. A null smallImage hides the photo image together with its
     * divider, and a null doneImage hides the icon together with its separator, so each image and
     * its divider are shown or hidden as a pair.
     */
    private fun bindDeliveryStatus(
        title: String?, text: String?, smallImage: Int?, bigImage: Int, doneImage: Int?
    ) {
        if (smallImage != null) {
            binding.photoImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), smallImage))
            binding.photoImage.visibility = View.VISIBLE
            binding.photoDivider.visibility = View.VISIBLE
        } else {
            binding.photoDivider.visibility = View.GONE
            binding.photoImage.visibility = View.GONE
        }
        binding.mapImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), bigImage))
        if (doneImage != null) {
            binding.iconImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), doneImage))
            binding.iconImage.visibility = View.VISIBLE
            binding.separator.visibility = View.VISIBLE
        } else {
            binding.iconImage.visibility = View.GONE
            binding.separator.visibility = View.GONE
        }
        binding.closedText.text = title
        binding.statusMessage.setTextOrHide(text)
    }

    private fun showCancelDialog() {
        OrderCancelDialog.show(this)
    }

    /**
     * Reuses the directions button as a banner holding the partly bold confirmation message.
     */
    private fun showOrderInfoBanner() {
        binding.directionsButton.text = buildBoldOrderMessage()
        binding.directionsButton.visibility = View.VISIBLE
    }

    /**
     * With isCancellationVisible true, the call and website buttons are hidden, and the share
     * (repeat) button shows unless isHiddenForC2C is true. With it false, share is hidden and call
     * and website are shown.
     */
    private fun setStatusViewsVisibility(
        isCancellationVisible: Boolean, isHiddenForC2C: Boolean = false
    ) {
        if (isCancellationVisible) {
            if (isHiddenForC2C) {
                binding.shareButton.visibility = View.GONE
            } else {
                binding.shareButton.visibility = View.VISIBLE
            }
            binding.callButton.visibility = View.GONE
            binding.websiteButton.visibility = View.GONE
        } else {
            binding.shareButton.visibility = View.GONE
            binding.callButton.visibility = View.VISIBLE
            binding.websiteButton.visibility = View.VISIBLE
        }
    }

    private fun updateConsumerLenses(consumerLenses: List<*>?) {
    }

    /**
     * Picks the back-navigation event name from the current order's status. A null order or an
     * unlisted status logs nothing.
     */
    private fun trackBackNavigation() {
        val order = viewModel.currentOrder.value
        when (order?.status) {
            "NEW" -> {
                logMessage("C2C_Ordered_Back")
            }
            "PROCESSING" -> {
                logMessage("C2C_Ordered_Back")
            }
            "CANCELED" -> {
                logMessage("C2C_Order_Canceled_Close")
            }
            "CANCELED_BY_PATIENT" -> {
                logMessage("C2C_Order_Canceled_Close")
            }
            "CONTACT_PATIENT" -> {
                logMessage("C2C_Ordered_Back")
            }
            "CONFIRMED" -> {
                logMessage("C2C_Ordered_Back")
            }
            "FULFILLED" -> {
                logMessage("C2C_Order_Conf_Back")
            }
            else -> {}
        }
    }

    /**
     * The three listed statuses log C2C_CancelTheOrder. Every other status, including a null order
     * or null status, logs C2C_Ordered_Cancel.
     */
    private fun trackCancelClick() {
        val order = viewModel.currentOrder.value
        when (order?.status) {
            "PROCESSING" -> {
                logMessage("C2C_CancelTheOrder")
            }
            "CONTACT_PATIENT" -> {
                logMessage("C2C_CancelTheOrder")
            }
            "CONFIRMED" -> {
                logMessage("C2C_CancelTheOrder")
            }
            else -> {
                logMessage("C2C_Ordered_Cancel")
            }
        }
    }

    /**
     * Only NEW, PROCESSING, CONTACT_PATIENT and FULFILLED log an event. Other statuses and a null
     * order log nothing.
     */
    private fun trackPointsClick() {
        val order = viewModel.currentOrder.value
        when (order?.status) {
            "NEW" -> {
                logMessage("C2C_Ordered_Points_After_Purchase")
            }
            "PROCESSING" -> {
                logMessage("C2C_Ordered_Points_After_Purchase")
            }
            "CONTACT_PATIENT" -> {
                logMessage("C2C_Ordered_Points_After_Purchase")
            }
            "FULFILLED" -> {
                logMessage("C2C_Order_Points_Conf_Received")
            }
            else -> {}
        }
    }

    private fun trackRepeatClick() {
        val order = viewModel.currentOrder.value
        // The elvis return exits early when the order or its status is null, so nothing is logged.
        when (order?.status ?: return) {
            "CANCELED" -> {
                logMessage("C2C_Optics_Cancelled_Repeat")
            }
            "CANCELED_BY_PATIENT" -> {
                logMessage("C2C_Order_Canceled_Reorder")
            }
            "FULFILLED" -> {
                logMessage("C2C_Order_Conf_Repeat")
            }
            else -> {}
        }
    }

    /**
     * Like trackRepeatClick, this returns early on a null order or null status. PROCESSING and
     * CONTACT_PATIENT share one event name, and FULFILLED has its own.
     */
    private fun trackAddressClick() {
        val order = viewModel.currentOrder.value
        when (order?.status ?: return) {
            "PROCESSING" -> {
                logMessage("C2C_Ordered_Optics_Address")
            }
            "CONTACT_PATIENT" -> {
                logMessage("C2C_Ordered_Optics_Address")
            }
            "FULFILLED" -> {
                logMessage("C2C_Order_Conf_Optics_Address")
            }
            else -> {}
        }
    }


    /**
     * Runs for every currentOrder emission. A null order leaves the screen as it is. The common
     * fields are bound first, and then one status branch fills the delivery section.
     */
    private fun updateUI(order: Order?) {
        order?.let {
            setTitle(String.format(getString(R.string.orders_detail_title), order.orderNumber))
            val hasDependentProducts = viewModel.hasDependentProducts()
            lensAdapter?.setOrder(
                order, viewModel.cancellationReasons.value, hasDependentProducts
            )
            // The binding receives the store object so the layout can bind its fields.
            binding.setStore(order.store)
            binding.orderPotentialPointsText.text = order.orderPotentialPoints.toString()
            // Internal collect-points vouchers hide the name and address texts. Cashback vouchers
            // format the cashback string with 0. Any other voucher shows its value through the
            // discount string.
            if (order.voucher.isInternalCollectPoints) {
                binding.nameText.visibility = View.GONE
                binding.addressText.visibility = View.GONE
            } else if (order.voucher.isCashBack) {
                binding.addressText.text = requireContext().getString(R.string.c2c_order_cashback, 0)
            } else {
                binding.addressText.text =
                    requireContext().getString(R.string.c2c_order_discount_value, order.voucher.value)
            }
            // A null status returns after the common fields are bound, so the status section keeps
            // its previous content.
            when (order.status ?: return) {
                "NEW" -> {
                    setStatusViewsVisibility(false)
                    showOrderInfoBanner()
                    val title = ContextCompat.getString(
                        requireContext(), R.string.c2c_order_delivery_section_title
                    )
                    val text = ContextCompat.getString(
                        requireContext(), R.string.c2c_order_delivery_section_text
                    )
                    bindDeliveryStatus(title, text, R.drawable.ic_remission_info_black_24dp,
                        R.drawable.ic_map_white_24dp, R.drawable.ic_c2c_confirmation_24dp)

                }
                "PROCESSING", "CONTACT_PATIENT" -> {
                    setStatusViewsVisibility(false)
                    val dateStr = DateTimes.formatDateRu(order.deliveryDate)
                    val title = ContextCompat.getString(
                        requireContext(), R.string.c2c_order_confirmed_section_title
                    )
                    // The progress text is shown only when the formatted delivery date is non-null
                    // and non-empty. Otherwise null is passed as the text.
                    bindDeliveryStatus(title,
                        if ((dateStr?.isNotEmpty() == true)) getString(
                            R.string.c2c_order_confirmed_section_progress_text, dateStr
                        ) else null, R.drawable.ic_keyboard_arrow_right_blue_24dp,
                        R.drawable.ic_processing_24dp, R.drawable.ic_c2c_confirmation_24dp)
                }
                "CANCELED" -> {
                    setStatusViewsVisibility(true, true)
                    val title = ContextCompat.getString(requireContext(), R.string.c2c_order_canceled_section_text)
                    bindDeliveryStatus(title, getString(R.string.c2c_order_canceled_section_subtext,
                        order.formattedLastModifiedDateTime), null, R.drawable.ic_canceled_24dp, null)
                }
                "CANCELED_BY_PATIENT" -> {
                    setStatusViewsVisibility(true, true)
                    val title = ContextCompat.getString(
                        requireContext(), R.string.c2c_order_canceled_section_patient_text
                    )
                    bindDeliveryStatus(title, getString(R.string.c2c_order_canceled_section_subtext,
                        DateTimes.formatDateRu(order.orderDate)), null,
                        R.drawable.ic_canceled_24dp, null)
                }
                "CONFIRMED" -> {
                    setStatusViewsVisibility(false)
                    // The ready date is seven days after the parsed delivery date, for example day
                    // 10 becomes day 17. It is dotted-formatted into the section text.
                    val readyDate = DateTimes.parseDateOrNow(order.deliveryDate)
                        .withFieldAdded(DurationFieldType.days(), 7).millis
                    val readyDateStr = DateTimes.formatDateDotted(readyDate)
                    val title = ContextCompat.getString(
                        requireContext(), R.string.c2c_order_confirmed_section2_title
                    )
                    bindDeliveryStatus(title, getString(
                        R.string.c2c_order_confirmed_section2_text, readyDateStr
                    ), R.drawable.ic_keyboard_arrow_right_blue_24dp,
                        R.drawable.ic_c2c_confirmed_24dp, R.drawable.ic_c2c_ready_24dp)
                }
                "FULFILLED" -> {
                    // Only FULFILLED passes the order's hiddenForC2C flag, so the repeat button
                    // may show here, while both canceled states always hide it.
                    setStatusViewsVisibility(true, order.hiddenForC2C)
                    val formatDateRu = getString(
                        R.string.c2c_order_finished_section_title,
                        DateTimes.formatDateRu(order.orderDate)
                    )
                    bindDeliveryStatus(formatDateRu, null, null, R.drawable.ic_received_24dp, null)
                }
                else -> {}
            }
        }
    }

    /**
     * Clears the view model's resource state before the fragment pauses, so a leftover result is
     * not handled again when it resumes.
     */
    override fun onPause() {
        viewModel.setEmpty()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created here, after onCreateView has registered its observers. LiveData
        // delivers to viewLifecycleOwner only once it is started, which is after this method.
        binding.servicesList.layoutManager = LinearLayoutManager(mActivity)
        binding.servicesList.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        lensAdapter = RenneNixAdapter()
        binding.servicesList.adapter = lensAdapter
    }

    override fun onBackPressed() {
        trackBackNavigation()
        // Logs the event before handing the activity and this fragment's order flow marker to the
        // view model, which decides the navigation.
        viewModel.handleOrderFlowMarker(activity as BaseActivity, getOrderFlowMarker())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to mActivity, so other fragments of the same activity that use the same factory
        // share this instance and its currentOrder.
        viewModel = ViewModelProvider(
            mActivity, mViewModelFactory
        )[CancelOrderViewModel::class.java]
        // Cancellation results come back on the child fragment manager under this key. Delivery
        // is tied to this fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(
            "ORDER_CANCELLATION_REQUEST_KEY", this, { requestKey, bundle ->
                handleCancellationResult(
                    requestKey, bundle
                )
            })
    }

    /**
     * Reading the lazy order here triggers argument parsing. It must come after the three observe
     * calls, so that setCurrentOrder's update reaches updateUI.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setActionBarVisible(true)
        binding = StoreItemBinding2.inflate(inflater, container, false)
        // Passing this as the handler routes clicks from the layout to onClick.
        binding.handler = this
        binding.lifecycleOwner = this
        viewModel.cancellationReasons.observe(viewLifecycleOwner, ::updateConsumerLenses)
        viewModel.liveData.observe(viewLifecycleOwner) { response -> handleResourceState(response) }
        viewModel.currentOrder.observe(viewLifecycleOwner, ::updateUI)
        order?.let {
            viewModel.setCurrentOrder(it)
        }
        return binding.root
    }

    override fun isActionBarHidden(): Boolean {
        return true
    }

    /**
     * Each branch logs or tracks an event before acting.
     */
    override fun onClick(v: View) {
        val viewId = v.id
        if (viewId == R.id.cancelButton) {
            trackCancelClick()
            showCancelDialog()
        } else if (viewId == R.id.shareButton) {
            trackRepeatClick()
            val currentOrder = viewModel.currentOrder.value
            // Repeating passes OrderFlow.REPEAT and the whole current order to C2COrderActivity.
            // Nothing starts when there is no current order.
            currentOrder?.let {
                val intent = Intent(activity, C2COrderActivity::class.java)
                intent.putExtra("ORDER_FLOW_KEY", OrderFlow.REPEAT)
                intent.putExtra("ORDER_KEY", currentOrder)
                startActivity(intent)
            }
        } else if (viewId == R.id.callButton) {
            logMessage("C2C_Ordered_CallTo_Optics")
            callStore()
        } else if (viewId == R.id.pointsLayout) {
            trackPointsClick()
            val totalQuantity = lensAdapter?.getTotalQuantity()
            val currentOrder = viewModel.currentOrder.value
            val points = currentOrder?.getProductPoints()
            // The quantity, points and cashback may each be null when the adapter or order is
            // absent, and they are passed on as they are.
            RewardsDialogFragment.show(this, totalQuantity, points, currentOrder?.cashbackPoints)
        } else if (viewId == R.id.storeLayout) {
            trackAddressClick()
            val currentOrder = viewModel.currentOrder.value
            val storeLocatorFragment = StoreLocatorFragment.newInstanceWithStore(
                OrderFlow.DETAIL, currentOrder?.store
            )
            // The store locator receives the DETAIL flow and the order's store, which may be null,
            // and is shown in the flContent container.
            FragmentNav.replaceWithDialog(mActivity, R.id.flContent, storeLocatorFragment)
        }
    }
}
