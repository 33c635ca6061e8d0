/*
 * Builds the buy-lenses screen: a toolbar binding whose three order items, banners, balance label
 * and notification badge are driven by three view models, plus a click dispatcher that opens the
 * other screens. onCreate gets the view models, and onCreateView inflates the binding, starts the
 * collectors and observers, then asks the order and banner view models to load. State flows in
 * from the view models and is written straight onto the binding. Clicks leave through onClick, or
 * through the item action buttons that send banner visibility events back to the banner view
 * model.
 */
package app.orders

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.account.dialogs.MoreFragment
import barcode.BarcodeDialogFragment as BarcodeFragment
import app.cache.ui.WishesPopupBottomSheet
import app.notification.center.NotificationCenterViewModel
import app.notification.center.NotificationUiState
import app.notification.center.NotificationsFragment
import app.orders.ui.ProductsFragment
import app.recaptcha.BaseFragment
import app.recaptcha.ScreenBackground
import app.rewards.MyPointsFragment
import app.newyear.BannerEvent
import app.newyear.BannerState
import app.newyear.MyPointsEvent
import app.newyear.NewYearGameBannerViewModel
import app.store.InternetStoreFragment
import app.store.StoreMapFragment
import app.common.replaceWithDialog
import app.common.replaceWithDialogTab
import app.ui.binding.ToolbarBinding
import app.ui.widgets.FragmentCallback
import cart.OrderFlow
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.User
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements FragmentCallback.ClickHandler so that it can be bound as the layout's viewModel
 * variable in onCreateView, with onClick turning view ids into navigation.
 */
class BuyLensesFragment : BaseFragment(), FragmentCallback.ClickHandler {

    /**
     * Set in onCreate and held by the activity, so every fragment that uses the same factory
     * shares this instance and its state.
     */
    private lateinit var purchasesViewModel: OrdersViewModel
    private lateinit var notificationCenterViewModel: NotificationCenterViewModel
    /**
     * Scoped to this fragment, unlike the two view models above, so banner state lasts only as
     * long as the fragment does.
     */
    private lateinit var newYearGameBannerViewModel: NewYearGameBannerViewModel
    /**
     * Assigned in onCreateView; any use before the first view inflation throws, because the
     * property is lateinit.
     */
    private lateinit var binding: ToolbarBinding

    private fun openBarcodeScanner() {
        BarcodeFragment.newInstance(null).let {
            // The dialog's class name is used as its fragment manager tag.
            it.show(mActivity.supportFragmentManager, it.javaClass.name)
        }
    }

    private fun showStoreLocatorFragment() {
        mActivity.replaceWithDialog(R.id.content_frame, MyPointsFragment())
    }

    private fun showNotificationsFragment() {
        mActivity.replaceWithDialog(R.id.content_frame, NotificationsFragment())
    }

    /**
     * Starts by hiding the badge, so any state other than an unread count above zero clears it.
     * With HasUnread and count 3, the badge shows only when the application singleton reports
     * location enabled; with location off it stays hidden.
     */
    private fun updateNotificationBadge(notificationUiState: NotificationUiState) {
        binding.mCloseButton.visibility = GONE
        if (notificationUiState is NotificationUiState.HasUnread && notificationUiState.count > 0) {
            if (AcuvueApplication.getInstance().isLocationEnabled)
                binding.mCloseButton.visibility = VISIBLE
            else
                binding.mCloseButton.visibility = GONE
        }
    }

    private fun showRewardsFragment() {
        mActivity.replaceWithDialog(R.id.content_frame, MoreFragment())
    }

    /**
     * Only one order item is visible at a time: NoFittings shows mThirdItem, HasFittingsNoOrders
     * shows mFirstItem, HasFittingsAndOrders shows mSecondItem, and Initial hides all three.
     */
    private fun updatePurchaseState(state: OrderState) {
        when (state) {
            OrderState.Initial -> {
                binding.mThirdItem.root.visibility = GONE
                binding.mFirstItem.root.visibility = GONE
                binding.mSecondItem.root.visibility = GONE
            }
            OrderState.NoFittings -> {
                // Logged on every NoFittings emission, so it fires again each time the collector
                // restarts and receives that state.
                logMessage("BuyLenses_NoFitPopUp_Open")
                binding.mThirdItem.root.visibility = VISIBLE
                binding.mFirstItem.root.visibility = GONE
                binding.mSecondItem.root.visibility = GONE
            }
            OrderState.HasFittingsNoOrders -> {
                binding.mThirdItem.root.visibility = GONE
                binding.mFirstItem.root.visibility = VISIBLE
                binding.mSecondItem.root.visibility = GONE
            }
            is OrderState.HasFittingsAndOrders -> {
                binding.mThirdItem.root.visibility = GONE
                binding.mFirstItem.root.visibility = GONE
                binding.mSecondItem.root.visibility = VISIBLE
            }
        }
    }

    /**
     * A null user leaves the label as it was. A balance of 150 shows "150", while a balance of 0
     * or less shows the default action button string.
     */
    private fun updateBalance(user: User?) {
        if(user!=null)
        binding.mActionButton.text =
            if (user.balance > 0) user.balance.toString() else requireContext().getString(R.string.purchase_buy_lenses_actionbar_action_button)
    }

    private fun showFitAppointmentFlow() {
        // Opens StoreMapFragment in containerId and selects the bottom_menu_buy_lenses tab;
        // showLensesOrderFlow differs only in the argument it passes to newInstance.
        mActivity.replaceWithDialogTab(
            containerId,
            StoreMapFragment.newInstance(1),
            R.id.bottom_menu_buy_lenses
        )
    }

    private fun showOrdersFragment(){
        mActivity.replaceWithDialog(R.id.content_frame,ProductsFragment.newInstance(1))
    }

    private fun showLensesOrderFlow() {
        mActivity.replaceWithDialogTab(
            containerId,
            StoreMapFragment.newInstance(4),
            R.id.bottom_menu_buy_lenses
        )
    }

    private fun showBuyOnlineFlow() {
        mActivity.replaceWithDialogTab(
            R.id.content_frame,
            InternetStoreFragment(),
            R.id.purchase_stores_online_stores
        )
    }

    private fun openC2COrder() {
        val intent = Intent(context, C2COrderActivity::class.java)
        // The order flow is passed to C2COrderActivity as an extra under the "ORDER_FLOW_KEY" key.
        intent.putExtra("ORDER_FLOW_KEY", OrderFlow.MAIN)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Notifications are refreshed on every resume, so the badge catches up after the user
        // returns from another screen.
        notificationCenterViewModel?.refresh()
        setScreenBackground(ScreenBackground.BLUE)
        // Hidden here and shown again in onPause, so the action bar stays hidden only while this
        // fragment is resumed.
        setActionBarVisible(false)
    }

    override fun onPause() {
        super.onPause()
        setActionBarVisible(true)
    }

    override fun isActionBarHidden(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setScreenBackground(ScreenBackground.BLUE)
        setActionBarVisible(false)

        // The view models must exist before onCreateView, because the collectors there read them
        // straight away.
        purchasesViewModel = ViewModelProvider(mActivity, mViewModelFactory).get(OrdersViewModel::class.java)
        notificationCenterViewModel =
            ViewModelProvider(mActivity, mViewModelFactory).get(NotificationCenterViewModel::class.java)

        newYearGameBannerViewModel =
            ViewModelProvider(this, mViewModelFactory).get(NewYearGameBannerViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        setActionBarVisible(false)
        binding = ToolbarBinding.inflate(inflater, container, false)
        // Binds this fragment as the layout's viewModel variable and sets the fragment itself as
        // the binding's lifecycle owner.
        binding.viewModel = this
        binding.lifecycleOwner = this

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs the collection only while the view is at least STARTED, cancelling it below
            // that state and restarting it when the view returns. The view's lifecycle scope ends
            // it when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                purchasesViewModel.state.collect {
                    updatePurchaseState(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of an older state when a newer one arrives;
                // the badge update here runs without suspending.
                notificationCenterViewModel!!.uiState.collectLatest {
                    updateNotificationBadge(it)
                }
            }
        }

        purchasesViewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            updateBalance(user as User?)
        }

        // Asks the view model to recompute the order state, which arrives through the state
        // collector above.
        purchasesViewModel.updateState()

        // Both banner collectors run in the view's lifecycle scope and write through whatever
        // binding is current.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each ShareResultEvent opens the wishes bottom sheet, hosted by this fragment,
                // with the event's data.
                newYearGameBannerViewModel.events2.collect { event ->
                    when (event) {
                        is MyPointsEvent.ShareResultEvent -> {
                            WishesPopupBottomSheet.show(
                                this@BuyLensesFragment, event.data
                            )
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                newYearGameBannerViewModel.readOnlyState.collect { state ->
                    when (state) {
                        is BannerState.HiddenBannerState -> {
                            // Hides the banner in all three items whichever order item is visible.
                            binding.mThirdItem.purchaseNewYearBanner.visibility = View.GONE
                            binding.mSecondItem.purchaseNewYearBanner.visibility = View.GONE
                            // The divider follows the visibility of its item
                            binding.mSecondItem.dividerBinding.root.visibility =
                                if (binding.mSecondItem.root.visibility == View.VISIBLE) View.VISIBLE
                                else View.GONE
                            binding.mFirstItem.purchaseNewYearBanner.visibility = View.GONE
                        }

                        is BannerState.ShownBannerState -> {
                            binding.mThirdItem.purchaseNewYearBanner.visibility = View.VISIBLE
                            binding.mSecondItem.purchaseNewYearBanner.visibility = View.VISIBLE
                            // While the banner shows, the second item's divider is always hidden,
                            // whatever that item's visibility is.
                            binding.mSecondItem.dividerBinding.root.visibility = View.GONE
                            binding.mFirstItem.purchaseNewYearBanner.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        binding.mThirdItem.actionButton.setOnClickListener {
            // mThirdItem's button asks the banner view model for Visibility(false), while the
            // other two items' buttons ask for Visibility(true).
            newYearGameBannerViewModel.sendEvent(BannerEvent.Visibility(false))
        }

        binding.mSecondItem.actionButton.setOnClickListener {
            newYearGameBannerViewModel.sendEvent(BannerEvent.Visibility(true))
        }
        binding.mFirstItem.actionButton.setOnClickListener {
            newYearGameBannerViewModel.sendEvent(BannerEvent.Visibility(true))
        }

        // Loads the banner state only after the collectors and click listeners are set up.
        newYearGameBannerViewModel.load()

        return binding.root
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens. Each logged
        // branch writes its event before it navigates.
        when (v?.id) {
            R.id.scannerBarcodeButton -> {
                logMessage("BuyLenses_C2CFlow_Barcode")
                openBarcodeScanner()
            }
            // Both notification entry points share one log event and one destination.
            R.id.mNotificationItem,
            R.id.mViewNotificationItem -> {
                logMessage("BuyLenses_C2CFlow_Notifications")
                showNotificationsFragment()
            }
            R.id.mOurStoreItem -> showRewardsFragment()
            R.id.mClose -> showStoreLocatorFragment()
            R.id.mActionButton -> {
                // The toolbar action button opens the order dialog, with this fragment passed to
                // OrderDialogFragment.show.
                OrderDialogFragment.show(this)
            }
            R.id.actionButton -> {

                logMessage("BuyLenses_FitAppointmentButton_Click")
                showFitAppointmentFlow()
            }
            R.id.mViewOrdersButton -> {

                logMessage("BuyLenses_ViewOrderButton_Click")
                showOrdersFragment()
            }
            R.id.mOrderLensesButton -> {
                logMessage("BuyLenses_C2CFlow_Open_Order_Lenses")
                openC2COrder()
            }
            R.id.mBuyLensesButton -> {
                logMessage("BuyLenses_BuyLensesFlow_Open")
                showLensesOrderFlow()
            }
            R.id.mBuyOnlineButton -> {
                logMessage("BuyLenses_BuyOnlineFlow_Open")
                showBuyOnlineFlow()
            }
        }
    }
}
