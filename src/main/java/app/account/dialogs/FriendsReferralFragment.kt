/*
 * Runs the friends-referral screen: it shows the user's name and stored promo points, the total
 * points earned from friend promo codes, and an optional New Year game banner, and it opens
 * dialogs when views are clicked. onCreate gets the view models and registers the child result
 * listener. onCreateView inflates the binding. onViewCreated then starts observers that write into
 * that binding, so the binding must exist before they run. Banner state and game events are
 * collected only while the view is at least STARTED.
 */
package app.account.dialogs

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.common.FragmentNav
import app.cache.ui.WishesPopupBottomSheet as GameResultDialog
import app.newyear.BannerEvent
import app.newyear.BannerState
import app.newyear.MyPointsEvent as GameEvent
import app.newyear.NewYearGameBannerViewModel
import app.recaptcha.BackPressHandler
import app.recaptcha.BaseFragment
import app.ui.binding.ItemStoreBinding
import barcode.WalletViewModel
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.AccountHistory
import com.draledor.acuvue.consumer.data.models.RewardPoint
import kotlinx.coroutines.launch

class FriendsReferralFragment : BaseFragment(), BackPressHandler {

    private lateinit var binding: ItemStoreBinding

    companion object {
        /**
         * Top margin of the footer card while the banner is shown; the hidden case uses 12
         * instead, and dpToPx converts both values.
         */
        private const val DEFAULT_SPACING_DP = 8

        fun newInstance(): FriendsReferralFragment {
            return FriendsReferralFragment()
        }
    }

    private lateinit var accountHistoryViewModel: AccountHistoryViewModel
    private lateinit var inviteViewModel: WalletViewModel
    private lateinit var newYearGameBannerViewModel: NewYearGameBannerViewModel

    private fun loadPromoCodePoints(): Int {
        return RewardPoint.getPromoCodePoints(mSharedPrefsHelper)
    }

    private fun requestPromoCodeResult() {
        // Opens the history screen with its filter list holding only the friend promo code
        // category.
        FragmentNav.replaceWithDialog(activity, fragmentContainerId, AccountHistoryFragment.newInstance(arrayListOf("PROMO_CODE_FOR_FRIENDS")))
    }

    /**
     * Child fragments deliver this result under INVITE_FRIEND_REQUEST_KEY. Only the value 1 opens
     * the QR dialog. A bundle without the key reads as 0, so nothing happens.
     */
    private fun onInviteFriendResult(@Suppress("UNUSED_PARAMETER") requestKey: String, bundle: Bundle) {
        if (bundle.getInt("INVITE_FRIEND_RESULT_KEY") == 1) {
            ReferralQrDialog.show(this@FriendsReferralFragment)
        }
    }

    private fun onAccountHistoryLoaded(accountHistory: List<AccountHistory>) {
        showTotalPoints(accountHistory)
    }

    /**
     * Sums points over entries whose category exactly equals the friend promo code; a null
     * category fails the == true check and is skipped. Example: entries of 50 and 30 in that
     * category plus 100 in another give 80.
     */
    private fun showTotalPoints(accountHistories: List<AccountHistory>) {
        // An empty list writes 0 and returns early; a non-empty list with no matching entry also
        // ends at 0 through the loop.
        if (accountHistories.isEmpty()) {
            binding.addressLabel.text = getString(R.string.category_r_star_points, 0)
            return
        }

        val rewardCategories: MutableList<AccountHistory> = ArrayList()
        for (item in accountHistories) {
            if (item.category?.contentEquals("PROMO_CODE_FOR_FRIENDS") == true) {
                rewardCategories.add(item)
            }
        }

        var totalPoints = 0
        for (category in rewardCategories) {
            totalPoints += category.points
        }
        binding.addressLabel.text = getString(R.string.category_r_star_points, totalPoints)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        accountHistoryViewModel.toggleCategory("PROMO_CODE_FOR_FRIENDS", true)
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // never writes to a stale binding.
        accountHistoryViewModel.filteredLiveData.observe(viewLifecycleOwner) { accountHistories ->
            onAccountHistoryLoaded(accountHistories)
        }
        accountHistoryViewModel.refreshHistory()

        newYearGameBannerViewModel.load()

        // Shows or hides the New Year game banner and moves the footer card accordingly
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled on STOP, so
            // no layout changes are made while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                newYearGameBannerViewModel.stateFlow
                    .collect { state ->
                        when (state) {
                            is BannerState.HiddenBannerState -> {
                                binding.topCard.visibility = View.GONE
                                // The params are assigned back to the view because changing the
                                // object alone does not make the view request a new layout.
                                val footerCardLayoutParams =
                                    binding.footerCard.layoutParams as ConstraintLayout.LayoutParams
                                footerCardLayoutParams.topMargin = dpToPx(12)
                                binding.footerCard.layoutParams = footerCardLayoutParams
                            }

                            is BannerState.ShownBannerState -> {
                                binding.topCard.visibility = View.VISIBLE
                                val footerCardLayoutParams =
                                    binding.footerCard.layoutParams as ConstraintLayout.LayoutParams
                                footerCardLayoutParams.topMargin =
                                    dpToPx(DEFAULT_SPACING_DP)
                                binding.footerCard.layoutParams = footerCardLayoutParams
                            }
                        }
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only ShareResultEvent is handled; it opens the result dialog with that event's
                // result.
                newYearGameBannerViewModel.eventsFlow2.collect { event ->
                    when (event) {
                        is GameEvent.ShareResultEvent -> {
                            GameResultDialog.show(this@FriendsReferralFragment, event.result)
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        logMessage("FriendsReferral_Close")
        // Logs the close event, then pops the activity's back stack instead of letting the default
        // back handling run.
        activity.supportFragmentManager.popBackStack()
    }

    override fun isActionBarHidden(): Boolean = true

    /**
     * Multiplies by screen density and truncates the result. For example, 8dp at density 2.75
     * gives 22.0, which becomes 22 px. It throws if the fragment is not attached to a context.
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            requireContext().resources.displayMetrics
        ).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All view models are scoped to this fragment and built by the factory from the base
        // class, so they outlive configuration changes.
        accountHistoryViewModel = ViewModelProvider(this, mViewModelFactory)
            .get(AccountHistoryViewModel::class.java)
        inviteViewModel = ViewModelProvider(this, mViewModelFactory)
            .get(WalletViewModel::class.java)
        newYearGameBannerViewModel = ViewModelProvider(this, mViewModelFactory)
            .get(NewYearGameBannerViewModel::class.java)
        // The listener is registered on childFragmentManager, so only results set through child
        // fragments reach it.
        childFragmentManager.setFragmentResultListener("INVITE_FRIEND_REQUEST_KEY", this) { requestKey, bundle ->
            onInviteFriendResult(requestKey, bundle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActionBarVisible(true)
        setTitleResource(R.string.promo_price)
        binding = ItemStoreBinding.inflate(inflater, container, false)
        binding.item = this
        // Index shows the promo code points read from shared preferences. The label below starts
        // at 0 until history arrives in onViewCreated.
        binding.index = loadPromoCodePoints()
        binding.title = mSharedPrefsHelper.userFullName
        binding.addressLabel.text = getString(R.string.category_r_star_points, 0)
        return binding.root
    }

    /**
     * Chooses the action by view id, and most branches log an event before opening a screen. Ids
     * not listed are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.footer -> {
                logMessage("FriendsReferral_Instructions_Open")
                InviteFriendsFragment.show(this)
            }
            R.id.ok -> {
                logMessage("FriendsReferral_History")
                requestPromoCodeResult()
            }
            R.id.button -> {
                logMessage("FriendsReferral_Link_Generate")
                ReferralLinkDialog.show(this)
            }
            R.id.top_card -> {
                logMessage("FriendsReferral_QR_Display")
                ReferralQrDialog.show(this)
            }
            R.id.refer_friend_new_year_banner -> {
                // A banner click is passed to the view model as an event; any dialog it leads to
                // comes back through eventsFlow2.
                newYearGameBannerViewModel.sendEvent(BannerEvent.Clicked)
            }

            else -> {}
        }
    }
}
