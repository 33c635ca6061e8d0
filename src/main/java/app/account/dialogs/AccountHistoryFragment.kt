/*
 * Shows the account's activity history as a filterable list and opens a detail screen for a tapped
 * entry. Both view models come from the activity-scoped provider, and filteredLiveData feeds the
 * adapter. Each emission also applies a filter list or opens an entry passed as an argument by the
 * companion factories, then removes that argument so it acts only once. Filter choices arrive
 * through onFiltersApplied, which updates the filter button, the view model and analytics. A back
 * press shows a referral dialog when only the friends promo filter is on and such points exist,
 * and the dialog's result decides whether to pop this screen or open the referral screen.
 */
package app.account.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.adapter.AccountHistoryAdapter
import app.account.listeners.AccountHistoryListener
import app.account.listeners.FilterSelectionListener
import app.common.FragmentNav
import app.home.RewardsViewModel
import app.results.setResultListener
import app.rewards.MyPointsFragment
import app.ui.binding.FilterRecyclerBinding
import app.ui.widgets.SpacingItemDecoration
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.AccountHistory
import app.recaptcha.BackPressHandler
import app.recaptcha.BaseFragment
import app.recaptcha.ScreenBackground
import com.draledor.acuvue.consumer.ui.dialogs.DialogViewState
import com.draledor.acuvue.consumer.ui.dialogs.ReferFriendDialog

class AccountHistoryFragment : BaseFragment(), FilterSelectionListener,
    BackPressHandler {
    private lateinit var binding: FilterRecyclerBinding
    private lateinit var accountHistoryViewModel: AccountHistoryViewModel
    private lateinit var homeFragmentViewModel: RewardsViewModel
    private lateinit var accountHistoryAdapter: AccountHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarVisible(true)

        // Using the activity as owner scopes both view models to the activity, so other fragments
        // in the same activity share them and they outlive this fragment.
        val viewModelProvider = ViewModelProvider(mActivity, mViewModelFactory)
        accountHistoryViewModel = viewModelProvider.get(AccountHistoryViewModel::class.java)
        homeFragmentViewModel = viewModelProvider.get(RewardsViewModel::class.java)
        // Runs on every onCreate, before any filter argument is read, so the selection that
        // applyFilterArgument sets later comes after it and is not erased by it.
        accountHistoryViewModel.clearCategories()
        // Row taps go through routeHistoryItem, the same path that an entry passed as an argument
        // takes.
        accountHistoryAdapter = AccountHistoryAdapter(
            AccountHistoryListener { accountHistory: AccountHistory -> routeHistoryItem(accountHistory) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitleResource(R.string.menu_activity_log)
        binding = FilterRecyclerBinding.inflate(inflater, container, false)
        binding.viewModel = this
        binding.lifecycleOwner = this
        binding.filterViewModel = homeFragmentViewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                mActivity,
                1,
                100,
                true
            )
        )
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = accountHistoryAdapter
        // The view model outlives the view, so a recreated view gets the button's active look back
        // from it.
        binding.filterButton.setFilteringActive(accountHistoryViewModel.hasSelectedCategories())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Recomputed on every start, so the banner reflects a toggle that changed while the screen
        // was away.
        updateFilterButtonVisibility()
    }

    // The friends promo banner is only shown while both the view model and the stored toggle allow it
    private fun updateFilterButtonVisibility() {
        binding.emptyView.root.visibility =
            if (homeFragmentViewModel.bannerShown && FeatureToggles.isFriendPromoEnabled()) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        setScreenBackground(ScreenBackground.MAIN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view's lifecycle rather than the fragment's, so it stops
        // when the view is destroyed and is added again with a new view.
        accountHistoryViewModel.filteredLiveData.observe(viewLifecycleOwner) { accountHistories: List<AccountHistory?>? ->
            showAccountHistories(
                accountHistories
            )
        }
        // Requested after observing starts, and each new value reaches showAccountHistories.
        accountHistoryViewModel.refreshHistory()
    }

    override fun isActionBarHidden(): Boolean {
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.filter -> {
                AccountHistoryFilterDialog.show(this)
                logMessage("ActivityLog_Filters")
            }
            R.id.btn_close -> {
                // Turns the promo off in storage so that onStart keeps it hidden later, and hides
                // it now without waiting for onStart.
                FeatureToggles.setFriendPromoEnabled(false)
                binding.emptyView.root.visibility = View.GONE
            }
            R.id.btn_my_points -> FragmentNav.replaceWithDialog(
                mActivity,
                R.id.fragment_container,
                MyPointsFragment()
            )
            else -> {}
        }
    }

    private fun showAccountHistories(accountHistories: List<AccountHistory?>?) {
        // A null list leaves the adapter as it is, but the argument handling below still runs on
        // every emission and only acts while an argument is present.
        accountHistories?.let { accountHistoryAdapter.setItems(it) }
        applyFilterArgument()
        consumeHistoryArgument()
    }

    /**
     * Each check is an exact element match, so a selection of only PROMO_CODE_FOR_FRIENDS logs the
     * friends event but not the PROMO_CODE one. Every matching category logs one event, after the
     * general apply event.
     */
    private fun logAppliedFilters(appliedFilter: List<String>) {
        logMessage("ActivityLog_ApplyFilter")
        if (appliedFilter.contains("PURCHASE")) {
            logMessage("ActivityLog_FilterPurchases")
        }
        if (appliedFilter.contains("CONFIRMED APPOINTMENT")) {
            logMessage("ActivityLog_FilterConfirmedAppointments")
        }
        if (appliedFilter.contains("FITTING")) {
            logMessage("ActivityLog_Fittings")
        }
        if (appliedFilter.contains("REDEMPTION")) {
            logMessage("ActivityLog_Points")
        }
        if (appliedFilter.contains("EXPIRED")) {
            logMessage("ActivityLog_ExpiredPoints")
        }
        if (appliedFilter.contains("MARKETING")) {
            logMessage("ActivityLog_BonusPoints")
        }
        if (appliedFilter.contains("PROMO_CODE")) {
            logMessage("History_Filter_P4Code_Selected")
        }
        if (appliedFilter.contains("PROMO_CODE_FOR_FRIENDS")) {
            logMessage("History_Filter_P4Fr_Selected")
        }
        if (appliedFilter.contains("VENDING_PURCHASE")) {
            logMessage("History_Filter_VM_Selected")
        }
    }

    override fun onFiltersApplied(appliedFilter: List<String>) {
        // The button state is read from the selection before the new list is passed on, so callers
        // must update that selection first, as applyFilterArgument does.
        binding.filterButton.setFilteringActive(accountHistoryViewModel.hasSelectedCategories())
        accountHistoryViewModel.setAllHistory(appliedFilter)
        logAppliedFilters(appliedFilter)
    }

    /**
     * The survey log depends only on rawCategory and runs whatever the type is. The type then
     * picks the screen, and for POINTS the category picks it. For example, type POINTS with
     * category VENDING_PURCHASE logs its click event and opens PointsDetailDialog. An unknown type
     * or category, or a null category, opens nothing, though the type is still logged.
     */
    private fun routeHistoryItem(accountHistory: AccountHistory) {
        accountHistory.rawCategory?.let {
            if (it == "AFTER_FITTING_SURVEY") {
                logMessage("AfterFitSurvTransact")
            }
        }
        accountHistory.type?.let {
            logEvent("ActivityLog_ActivityView", it)
            when (it) {
                "APPOINTMENT" -> AppointmentFragment.newInstanceFromHistory(this, accountHistory)
                "FITTING" -> FittedBrandsFragment.newInstanceFromHistory(this, accountHistory)
                "POINTS" -> accountHistory.category?.let {
                    when (it) {
                        "PURCHASE" -> PurchaseDetailFragment.show(
                            this,
                            accountHistory
                        )
                        "PROMO_CODE" -> {
                            logMessage("History_FiltP4CodeOn_PointExp_Click")
                            PointsDetailFragment.showPointsDetail(this, accountHistory)
                        }
                        "REDEMPTION" -> RedemptionDetailFragment.show(
                            this,
                            accountHistory
                        )
                        "PROMO_CODE_FOR_FRIENDS" -> {
                            logMessage("History_FiltP4FrOn_PointExp_Click")
                            PointsDetailFragment.showPointsDetail(this, accountHistory)
                        }
                        "VENDING_PURCHASE" -> {
                            logMessage("History_FiltVMOn_PointExp_Click")
                            PointsDetailDialog.show(this, accountHistory)
                        }
                        "ONBOARDING", "MARKETING" -> PointsDetailFragment2.show(
                            this,
                            accountHistory
                        )
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Opens the entry passed to newInstance(accountHistory) once the list has arrived. Removing it
     * afterwards keeps later emissions and recreated views from opening it again.
     */
    private fun consumeHistoryArgument() {
        (arguments?.getSerializable(ARGUMENT_ACCOUNT_HISTORY) as AccountHistory?)?.let {
            routeHistoryItem(it)
            arguments?.remove(ARGUMENT_ACCOUNT_HISTORY)
        }
    }

    override fun onBackPressed() {
        // With no matching promo points, back just pops this screen.
        if (hasFriendPromoPoints()) showFilterDialog() else mActivity.supportFragmentManager.popBackStack()
    }

    private fun showFilterDialog() {
        val dialog = ReferFriendDialog.newInstance(DialogViewState.Initial)
        dialog.show(childFragmentManager, dialog::class.java.simpleName)
        // Only results under request key 0 are handled. The first bundle key found wins, checked
        // in the order below, and a bundle with none of them leaves the screen in place.
        dialog.setResultListener("0") { key, bundle ->
            if (key == "0") {
                when {
                    bundle.containsKey("RESULT_KEY") -> {
                        logMessage("History_FiltP4FrOn_MoreFr_InvMore")
                        showInContainer(mActivity)
                    }
                    bundle.containsKey("RESULT_CLOSE") -> {
                        logMessage("History_FiltP4FrOn_MoreF_Close")
                        mActivity.supportFragmentManager.popBackStack()
                    }
                    bundle.containsKey("MIDDLE_KEY") -> {
                        logMessage("History_FiltP4FrOn_MoreFr_ThxInvLater")
                        mActivity.supportFragmentManager.popBackStack()
                    }
                }
            }
        }
    }

    private fun showInContainer(activity: FragmentActivity) {
        // Replaces what fragment_container shows with the referral screen.
        FragmentNav.replaceWithDialog(
            activity,
            R.id.fragment_container,
            FriendsReferralFragment.newInstance()
        )
    }

    private fun applyFilterArgument() {
        // The passed list replaces the current selection before onFiltersApplied reads it, so the
        // filter button shows the argument's state. Removing the argument afterwards stops later
        // emissions from resetting a selection the user has since changed.
        arguments?.getStringArrayList(ARGUMENT_ACCOUNT_FILTER)?.let {
            accountHistoryViewModel.selectedCategories.apply {
                clear()
                addAll(it)
            }
            onFiltersApplied(it)
            arguments?.remove(ARGUMENT_ACCOUNT_FILTER)
        }
    }

    // True when only the friends promo filter is active and the history holds earned friends promo points
    private fun hasFriendPromoPoints(): Boolean {
        val filteredHistory = accountHistoryViewModel.getFilteredHistory()
        val allHistory = accountHistoryViewModel.filteredLiveData.value
        // Example: if categories are selected, getFilteredHistory holds exactly
        // PROMO_CODE_FOR_FRIENDS, and the displayed list has an entry in that category with 50
        // points, the result is true. If the only such entry has 0 points, the result is false.
        return accountHistoryViewModel.hasSelectedCategories() && filteredHistory.size == 1 &&
                filteredHistory.contains("PROMO_CODE_FOR_FRIENDS") &&
                !allHistory.isNullOrEmpty() &&
                allHistory.filter {
                    it.category!!.contentEquals("PROMO_CODE_FOR_FRIENDS") &&
                            it.points > 0
                }.isNotEmpty()
    }

    companion object {
        /**
         * Each factory sets exactly one argument, which is consumed the first time history data
         * arrives.
         */
        fun newInstance(accountHistory: AccountHistory): BaseFragment {
            return AccountHistoryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGUMENT_ACCOUNT_HISTORY, accountHistory)
                }
            }
        }

        fun newInstance(appliedFilter: ArrayList<String>): BaseFragment {
            return AccountHistoryFragment().apply {
                arguments = Bundle().apply { putStringArrayList(ARGUMENT_ACCOUNT_FILTER, appliedFilter) }
            }
        }

        private const val ARGUMENT_ACCOUNT_HISTORY = "ACCOUNT_HISTORY_KEY"
        private const val ARGUMENT_ACCOUNT_FILTER = "ACCOUNT_FILTER_KEY"
    }
}
