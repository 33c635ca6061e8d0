/*
 * Shows one category of notification-center items in a pull-to-refresh list and opens a matching
 * screen or dialog when an item is tapped. The category is the CATEGORY_POSITION argument set by
 * newInstance, and it defaults to 0. onCreate takes the view model from the activity, so it must
 * run before onCreateView, which wires the views to it. The uiState flow sets panel visibility and
 * the adapter's items, and the refreshing flow stops the spinner. A tap first marks the item read,
 * logs its event and then routes on its type string.
 */
package app.notification.center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.dialogs.AccountHistoryFragment
import app.common.FragmentNav
import app.common.FragmentResults
import app.home.PurchaseInTimeDialog
import app.notifications.ui.NotificationAdapter
import app.orders.ui.ProductsFragment
import app.order.OrderDetailFragment
import app.pages.PageFragment
import app.recaptcha.BaseFragment
import app.rewards.MyPointsFragment
import app.store.AppointmentDetailFragment
import app.store.StoreMapFragment
import app.ui.binding.RefreshListBinding2
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.NotificationCenterItem
import com.draledor.acuvue.consumer.type.Category
import com.draledor.acuvue.consumer.type.CategoryInput
import com.draledor.acuvue.consumer.ui.dialogs.DialogViewState
import com.draledor.acuvue.consumer.ui.dialogs.NextPurchaseReminderFragment
import com.draledor.acuvue.consumer.ui.dialogs.ReferFriendDialog
import com.draledor.acuvue.consumer.ui.dialogs.ValueListener
import profiledialog.DeactivationDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NotificationCenterFragment : BaseFragment(), ValueListener {
    private lateinit var binding: RefreshListBinding2
    private lateinit var notificationCenterViewModel: NotificationCenterViewModel

    /**
     * Created in onCreateView and null before that, so findUpdatesActiveOn returns null if it is
     * called earlier.
     */
    private var adapter: NotificationAdapter? = null

    override fun isActionBarHidden() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to mActivity rather than to this fragment means every fragment in the activity
        // that asks this provider for the class gets the same instance.
        notificationCenterViewModel = ViewModelProvider(mActivity, mViewModelFactory)[NotificationCenterViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = NotificationAdapter { notification ->
            handleNotificationClick(notification)
        }

        // Passing false for attachToParent leaves it to the fragment manager to add the returned
        // root to the container.
        binding = RefreshListBinding2.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.list.layoutManager = LinearLayoutManager(mActivity)
        binding.list.adapter = adapter

        binding.refresh.apply {
            // This only asks for a refresh; the spinner is turned off by the refreshing collector
            // below.
            setOnRefreshListener {
                logMessage("NC_PullToRefresh")
                notificationCenterViewModel.refresh()
            }

            setColorSchemeResources(R.color.refresh_progress_primary, R.color.refresh_progress_secondary)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view stops and restarts it on start,
            // and collectLatest abandons rendering a state once a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                notificationCenterViewModel.uiState.collectLatest { state ->
                    renderUiState(state)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                notificationCenterViewModel.refreshing.collectLatest { isRefreshing ->
                    if (!isRefreshing) {
                        binding.refresh.isRefreshing = false
                    }
                }
            }
        }

        notificationCenterViewModel.notifications.observe(viewLifecycleOwner) { notifications ->
            onNotificationsLoaded()
        }

        // Despite its name in the binding, this button marks the whole current category read.
        binding.retryButton.setOnClickListener {
            markCategoryRead()
        }

        return binding.root
    }

    private fun onNotificationsLoaded()
    {
    }

    private fun handleNotificationClick(notification: NotificationCenterItem) {
        // The "UPDATES" item is marked through its activeOn value with the flag true, and every
        // other item is marked by its own id.
        val updateRead = notification.notificationId == "UPDATES"

        if (updateRead) {
            notificationCenterViewModel.markUpdatesRead(notification.activeOn, true)
        } else {
            notificationCenterViewModel.markNotificationRead(notification.notificationId)
        }

        // A null logEvent skips logging, and routing still happens.
        notification.logEvent?.let { logMessage(it) }

        // An unlisted type does nothing beyond the read mark and the log. Several types share a
        // target; for example, ORDER_CANCELED, ORDER_CANCELED_BY_STORE and ORDER_CONFIRMED all
        // open order details.
        when (notification.type) {
            "WELCOME_DISCOUNT_SECOND_PURCHASE", "WELCOME_DISCOUNT_FIRST_PURCHASE" -> openSupportScreen()
            "APPOINTMENT_CANCELLED" -> openAppointmentDetails(notification)
            "APPOINTMENT_UNCONFIRMED" -> openAppointmentDetails(notification)
            "ANNUAL_EYE_CHECK_POINTS" -> openMarketingScreen()
            "ORDER_CANCELED" -> openOrderDetails(notification)
            "BIRTHDAY_CHILD_POINT" -> openMarketingScreen()
            "CONTROL_VISIT_POINTS" -> openMarketingScreen()
            "ORDER_CANCELED_BY_STORE" -> openOrderDetails(notification)
            "CONTROL_VISIT_POINTS_WITH_UPGRADE" -> openMarketingScreen()
            "BIRTHDAY_POINT" -> openMarketingScreen()
            "PROMO_CODE_FOR_FRIENDS" -> openPromoCodeScreen()
            "ANNUAL_EYE_CHECK_POINTS_WITH_UPGRADE" -> openMarketingScreen()
            "EXPIRING_POINTS" -> openSupportScreen()
            "UPDATES" -> openAppUpdate(notification)
            "LOYALTY_EXPIRING_POINTS" -> openLoyaltyScreen()
            "DEPENDENT_IS_DEACTIVATED" -> DeactivationDialog.show(this)
            "REMINDER_ABOUT_NEXT_PURCHASE" -> showDataDialog(notification)
            "APPOINTMENT_CONFIRMED" -> openAppointmentDetails(notification)
            "ORDER_CONFIRMED" -> openOrderDetails(notification)
            "DEPENDENT_DEACTIVATION_IN_ADVANCE" -> DeactivationDialog.show(this)
            "PURCHASE_IN_TIME" -> openMarketingScreen()
            "INCORRECT_PURCHASES" -> showIncorrectPurchasesDialog()
        }
    }

    private fun showDataDialog(notification: NotificationCenterItem) {
        // The brand comes from the item's data, and the callback opens ProductsFragment with index
        // 0 when the dialog invokes it.
        NextPurchaseReminderFragment.showForBrand(parentFragmentManager, getBrandName(notification.data)) {
            FragmentNav.replaceWithDialog(mActivity, getContainerId(), ProductsFragment.newInstance(0))
        }
    }

    private fun updateEmptyState(isEmpty: Boolean?) {
        // There are three cases: null (loading) hides both panels, true shows only the header, and
        // false shows only the list container.
        when (isEmpty) {
            null -> {
                // Hide both containers while loading
                binding.header.root.visibility = View.GONE
                binding.container.visibility = View.GONE
            }
            true -> {
                // Show header container only when empty
                binding.header.root.visibility = View.VISIBLE
                binding.container.visibility = View.GONE
            }
            else -> {
                // Show content container when there are notifications
                binding.header.root.visibility = View.GONE
                binding.container.visibility = View.VISIBLE
            }
        }
    }

    private fun openMarketingScreen() {
        // Opens account history filtered to the single entry "MARKETING"; openPromoCodeScreen
        // below does the same with "PROMO_CODE_FOR_FRIENDS".
        FragmentNav.replaceWithDialog(mActivity, getContainerId(), AccountHistoryFragment.newInstance(ArrayList(listOf("MARKETING"))))
    }
    private fun openPromoCodeScreen() {
        FragmentNav.replaceWithDialog(mActivity, getContainerId(), AccountHistoryFragment.newInstance(ArrayList(listOf("PROMO_CODE_FOR_FRIENDS"))))
    }
    private fun openSupportScreen() {
        FragmentNav.replaceWithDialog(mActivity, getContainerId(), MyPointsFragment())
    }
    private fun openAppUpdate(notification: NotificationCenterItem) {
        val type = PageFragment.PageType.APP_VERSION_UPDATE
        // The item's data is set on the APP_VERSION_UPDATE value itself before it is handed to
        // newInstance, so the page receives it through that value.
        type.data = notification.data

        FragmentNav.replaceWithDialog(mActivity, getContainerId(), PageFragment.newInstance(type))
    }
    private fun openAppointmentDetails(notification: NotificationCenterItem) {
        val fragment = AppointmentDetailFragment()
        fragment.arguments = Bundle().apply {
            // The id is extracted from the item's data and passed under the APPOINTMENT_ID_KEY
            // argument.
            putString("APPOINTMENT_ID_KEY", getAppointmentId(notification.data))
        }
        FragmentNav.replaceWithDialog(mActivity, getContainerId(), fragment)
    }
    private fun openLoyaltyScreen() {
        PurchaseInTimeDialog.show(this)
    }
    private fun openOrderDetails(notification: NotificationCenterItem) {
        // If the notifications LiveData has no value yet, or findOrder finds no match for the id,
        // the method returns without navigating; the item was already marked read.
        val orders = notificationCenterViewModel.notifications.value ?: return
        val order = notificationCenterViewModel.findOrder(orders, getOrderId(notification.data)) ?: return
        val orderDetailFragment = OrderDetailFragment.create(order)

        FragmentNav.replaceWithDialog(mActivity, getContainerId(), orderDetailFragment)
    }
    /**
     * Only a cleared value navigates, and a changed value is ignored.
     */
    override fun onValueChanged(notificationId: String) = Unit
    override fun onValueCleared(notificationId: String) {
        FragmentNav.replaceWithDialog(mActivity, getContainerId(), ProductsFragment.newInstance(0))
    }
    private fun showIncorrectPurchasesDialog() {
        val dialog = ReferFriendDialog.newInstance(DialogViewState.StateC)
        // Uses the dialog's simple class name as its fragment tag.
        dialog.show(mActivity.supportFragmentManager, dialog.javaClass.getSimpleName())

        // Listens for result key "0" and opens the store map only when the result bundle contains
        // RESULT_KEY.
        FragmentResults.listenForResult(dialog, "0") { _, result ->
            if (result.containsKey("RESULT_KEY")) {
                FragmentNav.replaceWithDialog(mActivity, getContainerId(), StoreMapFragment())
            }
        }
    }
    private fun findUpdatesActiveOn(): String? {
        // Returns the activeOn of the first UPDATES item in the adapter's current list, or null if
        // there is none. For example, with items [BONUS, UPDATES(a), UPDATES(b)] it returns a.
        return adapter?.notifications?.filter { it.category == Category.UPDATES }?.takeIf {it.isNotEmpty()}?.get(0)?.activeOn
    }
    private fun markCategoryRead() {
        logMessage("NC_MarkAllReadButton")
        // Position 0 passes the updates activeOn with false, 3 passes it with true, 1 marks
        // bonuses and 2 marks general. Any other position only logs.
        when (arguments?.getInt("CATEGORY_POSITION") ?: 0) {
            0 -> notificationCenterViewModel.markCategoryRead(findUpdatesActiveOn(), false)
            1 -> notificationCenterViewModel.markNotificationRead(category = CategoryInput.BONUSES)
            2 -> notificationCenterViewModel.markNotificationRead(category = CategoryInput.GENERAL)
            3 -> notificationCenterViewModel.markUpdatesRead(findUpdatesActiveOn(), true)
        }
    }
    private fun renderUiState(state: NotificationUiState) {
        when (state) {
            is NotificationUiState.Loading -> {
                // Hide everything while loading
                updateEmptyState(null)
            }

            is NotificationUiState.Empty -> {
                updateEmptyState(true)
            }

            is NotificationUiState.Content -> {
                // A Content state with no items for this category still shows the empty header
                // rather than an empty list.
                val categoryNotifications = state.itemsFor(arguments?.getInt("CATEGORY_POSITION") ?: 0)
                updateEmptyState(categoryNotifications.isEmpty())
                adapter?.submitNotifications(categoryNotifications)
            }
        }
    }

    companion object {
        /**
         * Storing the position in the fragment's arguments keeps it when the system recreates the
         * fragment.
         */
        fun newInstance(position: Int): NotificationCenterFragment {
            return NotificationCenterFragment().apply {
                arguments = Bundle().apply {
                    putInt("CATEGORY_POSITION", position)
                }
            }
        }
    }
}
