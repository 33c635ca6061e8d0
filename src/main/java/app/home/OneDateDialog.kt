/*
 * Runs the home feed fragment. onCreate gets the view models, starts their observers and the first
 * reload, and registers for fragment results from the sheets. onCreateView builds the list adapter
 * and wires each flow and LiveData into it. Flows are collected only while the view is STARTED,
 * through the package's loaders, which call back into the public on... methods. Adapter and button
 * clicks end in open(), which replaces the screen with a dialog fragment in fragmentContainerId.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.dialogs.InviteFriendsFragment
import app.account.dialogs.ReferralQrDialog
import app.brand.DateTimes
import app.common.FragmentNav
import app.newyear.BannerEvent
import app.newyear.NewYearGameBannerViewModel
import app.notification.center.NotificationCenterViewModel
import app.notification.center.NotificationUiState
import app.notification.center.NotificationsFragment
import app.onboarding.LinkCard
import app.onboarding.OnboardingConditions
import app.onboarding.OnboardingViewModel
import app.onboarding.RedirectDialog
import app.orders.BuyLensesFragment
import app.orders.ui.ProductsFragment
import app.profile.ProfileFragment
import app.recaptcha.BaseFragment
import app.recaptcha.ConfigViewModel
import app.rewards.MyPointsFragment
import app.store.StoreMapFragment
import app.ui.binding.ScreenBinding
import app.ui.lenses.HomeItemListener
import app.ui.results.CardType
import app.ui.results.EarnPointsFragment
import app.ui.results.HomeViewModel
import app.valdaria.MyLifeFragment
import app.valdaria.ValdaRiaViewModel
import childprofile.KidsListFragment
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.data.models.RewardPoint
import com.draledor.acuvue.consumer.data.models.User
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.ui.home.adapters.HomeAdapter
import com.draledor.acuvue.consumer.ui.home.adapters.HomeItem
import com.draledor.acuvue.consumer.ui.ixrilio.IxriLioSurveyActivity
import ixrilio.IxriLioSurveyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import onboarding.OnboardingFragment
import org.joda.time.format.DateTimeFormat
import voucher.VoucherItem

/**
 * The home screen: the feed of cards (discounts, birthday points, my lenses, banners, survey,
 * earn-points cards) over pull-to-refresh. Each view model's stream reaches the screen through one
 * of the loaders of this package while the view is started.
 */
open class OneDateDialog : BaseFragment(), HomeItemListener {

    /**
     * Set in onCreateView and replaced with each new view; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenBinding
    /**
     * Each view model is assigned in onCreate, and that must happen before refresh() or any view
     * callback uses it.
     */
    lateinit var homeActivityViewModel: UserProfileViewModel
    lateinit var configViewModel: ConfigViewModel
    lateinit var earnPointsViewModel: HomeViewModel
    lateinit var ixriLioSurveyViewModel: IxriLioSurveyViewModel
    lateinit var notificationCenterViewModel: NotificationCenterViewModel
    lateinit var newYearGameBannerViewModel: NewYearGameBannerViewModel
    lateinit var homeFragmentViewModel: RewardsViewModel
    lateinit var userOnboardingViewModel: OnboardingViewModel
    lateinit var valdaRiaSurveyViewModel: ValdaRiaViewModel

    /** The onboarding programme's card that the banner on top shows; null while there is none. */
    val onboardingBanner = MutableLiveData<LinkCard?>()

    /**
     * The adapter is rebuilt with every view, so its rows come back only when the observers and
     * flows deliver their values again.
     */
    private lateinit var homeAdapter: HomeAdapter
    /**
     * Holds the user id for which the survey and onboarding conditions were last requested. It is
     * null until the first non-null user arrives and survives view recreation, so a new view does
     * not request them again for the same user.
     */
    private var surveyUserId: String? = null

    override fun isActionBarHidden() = true

    /**
     * onCreate runs once per fragment instance, so the observe... calls, the first refresh and the
     * result listeners are not repeated when only the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared with the other screens of the activity (earn points, notification centre, buy lenses).
        val shared = ViewModelProvider(requireActivity(), tracker)
        homeActivityViewModel = shared[UserProfileViewModel::class.java]
        configViewModel = shared[ConfigViewModel::class.java]
        earnPointsViewModel = shared[HomeViewModel::class.java]
        notificationCenterViewModel = shared[NotificationCenterViewModel::class.java]
        // These view models are scoped to this fragment: they survive view recreation but are
        // cleared together with the fragment.
        val own = ViewModelProvider(this, tracker)
        ixriLioSurveyViewModel = own[IxriLioSurveyViewModel::class.java]
        newYearGameBannerViewModel = own[NewYearGameBannerViewModel::class.java]
        homeFragmentViewModel = own[RewardsViewModel::class.java]
        userOnboardingViewModel = own[OnboardingViewModel::class.java]
        valdaRiaSurveyViewModel = own[ValdaRiaViewModel::class.java]
        valdaRiaSurveyViewModel.observeValdaRia()
        configViewModel.observeConfigurations()
        // Uses homeActivityViewModel and notificationCenterViewModel, so this call must stay after
        // they are assigned.
        refresh()

        // The earn-points list answers with the card the user picked.
        parentFragmentManager.setFragmentResultListener("EARN_POINT_REQUEST_KEY", this) { _, result ->
            (result.getSerializable("EARN_POINT_REQUEST_KEY") as? CardType)?.let { openCard(it) }
        }
        // The programme's sheet, once started or closed, hands over to its steps sheet.
        parentFragmentManager.setFragmentResultListener("ONBOARDING_PROCESS_REQUEST_KEY", this) { _, _ -> RedirectDialog.show(this) }
        // The steps sheet's control-visit step asks for the control visit's points sheet (29), whose Book opens the stores for it (28).
        childFragmentManager.setFragmentResultListener("HOME_REQUEST_KEY", this) { _, result ->
            if (result.getInt("HOME_RESULT_KEY") == 29) CvPointsDialog.show(this, RewardPoint.getCvPoints(config), config.controlVisitMaxEndDate.orEmpty(), "")
        }
        // Each listener is bound to this fragment's lifecycle and dropped when the fragment is
        // destroyed. This listener on the parent manager acts only on 28, the child-manager
        // listener above acts only on 29, and any other code is ignored.
        parentFragmentManager.setFragmentResultListener("HOME_REQUEST_KEY", this) { _, result -> if (result.getInt("HOME_RESULT_KEY") == 28) onCvClick() }
        // The invite-friends sheet's "Show QR code" asks for the QR sheet, as on the invite screen.
        parentFragmentManager.setFragmentResultListener("INVITE_FRIEND_REQUEST_KEY", this) { _, result -> if (result.getInt("INVITE_FRIEND_RESULT_KEY") == 1) ReferralQrDialog.show(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScreenBinding.inflate(inflater, container, false)
        // Only the HomeFragment subclass binds itself as the layout's view model; other instances
        // leave that binding variable unset.
        if (this is HomeFragment) binding.setViewModel(this)
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        homeAdapter = HomeAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = homeAdapter
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        binding.menuButton.setOnClickListener { openNotifications() }
        binding.retryButton.setOnClickListener { refresh() }

        // Each block below runs in its own coroutine, which starts at each STARTED and is
        // cancelled at STOPPED. As a result, each loader's load() is called again every time the
        // screen returns to the foreground.
        collectWhileStarted { HomeActivityLoader(this@OneDateDialog).load() }
        // The earn-points cards and the user's rows are read from the stored account, so they are
        // rebuilt each time a sync ends (and once at the start): the sync may have stored the user.
        collectWhileStarted {
            // A true value does nothing; each false value rebuilds both lists.
            homeActivityViewModel.loadingState.collect { loading ->
                if (!loading) {
                    homeFragmentViewModel.refreshAll()
                    earnPointsViewModel.refreshTopCards()
                }
            }
        }
        collectWhileStarted { ConfigLoader(this@OneDateDialog).load() }
        collectWhileStarted { EarnPointsLoader(this@OneDateDialog).load() }
        collectWhileStarted { IxriLioSurveyLoader(this@OneDateDialog).load() }
        collectWhileStarted { NotificationLoader(this@OneDateDialog).load() }
        collectWhileStarted { NewYearBannerLoader(this@OneDateDialog).load() }
        // A new UserCollector is created for each combined value and invoked once with that value.
        collectWhileStarted { userOnboardingViewModel.combinedFlow.collect { UserCollector(this@OneDateDialog)(it) } }
        collectWhileStarted { valdaRiaSurveyViewModel.valdaRiaFlow.collect { onValdaRiaChanged(it) } }

        // These observers use viewLifecycleOwner, so a new view receives the latest value straight
        // away and no observer outlives its view.
        homeFragmentViewModel.userLiveData.observe(viewLifecycleOwner) { user -> showUser(user) }
        // A null list clears the discount rows, because an empty list is passed instead.
        homeFragmentViewModel.itemsLiveData.observe(viewLifecycleOwner) { vouchers -> homeAdapter.showDiscounts(vouchers.orEmpty()) }
        // A null banner is ignored, which leaves the last banner shown in place.
        homeFragmentViewModel.bannerDetails.observe(viewLifecycleOwner) { banner ->
            banner?.let { homeAdapter.showBanner(it, config.accessToken.orEmpty()) }
        }
        // The expiry row is shown only when both the history and its expiryDate are present.
        // Missing points count as 0, and the date is printed as a two-digit day, two-digit month
        // and four-digit year joined by dots.
        homeFragmentViewModel.expiryLiveData.observe(viewLifecycleOwner) { history ->
            val expiryDate = history?.expiryDate ?: return@observe
            homeAdapter.showExpiry(history.points ?: 0, DateTimeFormat.forPattern("dd.MM.yyyy").print(expiryDate))
        }

        // When the new-year deep-link flag is in the arguments, the sign-in row is added at once
        // instead of waiting for the feature flags; missing arguments count as false.
        if (arguments?.getBoolean("key_is_new_year_deeplink") == true) {
            homeAdapter.showSignIn()
        }
        return binding.root
    }

    /** Clicks the layout's binding hands to the screen. */
    override fun onClick(view: View) {
        // Clicks on any view other than these two are ignored.
        when (view) {
            binding.menuButton -> openNotifications()
            binding.retryButton -> refresh()
        }
    }

    /**
     * Launches in the view's lifecycle scope, so the coroutine ends with the view;
     * repeatOnLifecycle reruns the block on every start and cancels it on every stop.
     */
    private fun collectWhileStarted(block: suspend CoroutineScope.() -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

    /** Reloads the account and the notification centre from the server. */
    fun refresh() {
        // Reloads the account. When loadingState then emits false, the collector in onCreateView
        // rebuilds the earn-points and user lists.
        homeActivityViewModel.loadUserDetail()
        notificationCenterViewModel.refresh()
    }

    private fun showUser(user: User?) {
        // The after-fitting survey is asked for once per signed-in user.
        if (user != null && user.userId != surveyUserId) {
            surveyUserId = user.userId
            ixriLioSurveyViewModel.loadSurvey(user)
            // The onboarding conditions follow the signed-in user.
            userOnboardingViewModel.updateUserId(user.userId)
        }
        // The second argument to showUser is true only when config has a non-empty
        // controlVisitMaxEndDate; the same text is formatted for display, and both reward amounts
        // are read from config.
        val maxEndDate = config.controlVisitMaxEndDate.orEmpty()
        homeAdapter.showUser(user, maxEndDate.isNotEmpty(), DateTimes.formatDateRu(maxEndDate), RewardPoint.getAecPoints(config), RewardPoint.getCvPoints(config))
    }

    fun onFeatureFlagsUpdated(featureFlags: ConfigViewModel.FeatureFlags) {
        // The video-call toggle follows its flag in both directions. The other three rows are
        // added only when their flag is true and are never removed here when a flag turns false.
        homeAdapter.showToggle(featureFlags.isVideoCallEnabled)
        if (featureFlags.isKidsProfileEnabled) homeAdapter.showAction()
        if (featureFlags.isInviteFriendsEnabled) homeAdapter.showInfo()
        if (featureFlags.isNewYearGameEnabled) homeAdapter.showSignIn()
    }

    /** The earn-points cards keep the types they were built with. */
    fun onUserItemsChanged(cards: List<HomeItem>) {
        homeAdapter.setProducts(cards, true)
    }

    fun onIxriLioSurveyLoaded(survey: IxriLioSurvey) {
        // The DEFAULT survey, compared with equals, is never shown; any other survey is shown with
        // its reward amount taken from config.
        if (survey != IxriLioSurvey.DEFAULT) homeAdapter.showSurvey(survey, RewardPoint.getAfsPoints(config))
    }

    fun onNotificationStateChanged(uiState: NotificationUiState) {
        // The button is activated only for HasUnread with a count above zero; any other state,
        // including HasUnread with zero, clears it.
        binding.menuButton.isActivated = uiState is NotificationUiState.HasUnread && uiState.count > 0
    }

    /** Only a stored profile (one with its user) counts; the empty start value is skipped. */
    fun onValdaRiaChanged(valdaRia: ValdaRia) {
        if (valdaRia.userId != null && !valdaRia.isFullyCompleted()) homeAdapter.showEmpty()
    }

    fun onOnboardingStateChanged(state: OnboardingViewModel.ConditionState) {
        // Only ErrorNotEligible shows the dialog; every other state leaves the screen unchanged.
        if (state is OnboardingViewModel.ConditionState.ErrorNotEligible) {
            app.onboarding.OnboardingDialogFragment.show(parentFragmentManager)
        }
    }

    /**
     * Stores the onboarding flags for the user and shows the programme's banner while it has one;
     * a tap on the banner opens the programme with the steps the flags mark done.
     */
    fun onUserOnboardingConditions(user: User, conditions: OnboardingConditions) {
        // The banner's visibility and click handler are reset on every call, so the most recent
        // conditions received take effect.
        val banner = binding.bottomContent.getRoot()
        onboardingBanner.value = userOnboardingViewModel.bannerFor(conditions)
        banner.isVisible = onboardingBanner.value != null
        @Suppress("UNCHECKED_CAST")
        banner.setOnClickListener { OnboardingFragment.show(this, config.getOrderStatuses() as Map<String, Boolean>) }
    }

    private fun openNotifications() {
        FragmentNav.replaceWithDialog(requireActivity(), fragmentContainerId, NotificationsFragment())
    }

    private fun open(screen: BaseFragment) {
        // Every screen opened from the feed goes through FragmentNav.replaceWithDialog into
        // fragmentContainerId.
        FragmentNav.replaceWithDialog(requireActivity(), fragmentContainerId, screen)
    }

    private fun openCard(cardType: CardType) {
        // CONTROL_VISIT and ANNUAL_VISIT pass 3 and 2 to the store map, the same values that
        // onCvClick and onAecClick use. The survey card reads the survey state as it is at the
        // moment of the click.
        when (cardType) {
            CardType.PROGRESS -> open(MyPointsFragment())
            CardType.MY_ACUVUE_LIFE -> open(MyLifeFragment())
            CardType.AFTER_FITTING_SURVEY -> openSurvey(ixriLioSurveyViewModel.surveyState.value)
            CardType.PURCHASE_IN_TIME, CardType.BUY_MY_ACUVUE -> open(BuyLensesFragment())
            CardType.CONTROL_VISIT -> open(StoreMapFragment.newInstance(3))
            CardType.ANNUAL_VISIT -> open(StoreMapFragment.newInstance(2))
            CardType.INVITE_FRIENDS -> openInviteFriends()
        }
    }

    private fun openInviteFriends() {
        InviteFriendsFragment().let { it.show(parentFragmentManager, it.javaClass.name) }
    }

    private fun openSurvey(survey: IxriLioSurvey) {
        // The survey is handed to the activity as an Intent extra under KEY_AFTER_FITTING_SURVEY.
        startActivity(Intent(requireContext(), IxriLioSurveyActivity::class.java).putExtra("KEY_AFTER_FITTING_SURVEY", survey))
    }

    override fun onItemClick(item: HomeItem) {
        // Items without a branch of their own fall to the else and do nothing on click.
        when (item) {
            is HomeItem.DiscountItem -> open(MyPointsFragment())
            is HomeItem.MyLensesItem -> open(ProductsFragment.newInstance(0))
            is HomeItem.InviteFriendsBannerItem -> openInviteFriends()
            is HomeItem.IxriLioSurveyItem -> openSurvey(item.ixriLioSurvey)
            is HomeItem.MyAcuvueLifeItem -> open(MyLifeFragment())
            is HomeItem.AllAboutLensesItem -> FragmentNav.showWikiHelp(requireActivity(), fragmentContainerId)
            is HomeItem.EarnPointsItem -> openCard(item.cardType)
            is HomeItem.EarnPointsHeaderItem, is HomeItem.EarnPointsProgressItem, is HomeItem.EarnPointsFromLensesItem ->
                open(EarnPointsFragment())
            is HomeItem.NewYearGameBannerItem -> newYearGameBannerViewModel.sendEvent(BannerEvent.Clicked)
            is HomeItem.ChildProfileBannerItem -> open(KidsListFragment())
            else -> Unit
        }
    }

    override fun onVoucherClick(voucher: VoucherItem) {
        // The no-offers card's "Turn on notifications" opens the communication preferences, as My points' own card does.
        open(if (voucher is VoucherItem.EmptyPromotion) ProfileFragment.newInstance() else MyPointsFragment())
    }

    override fun onActionClick(viewId: Int) {
        // Every viewId opens the same help screen.
        FragmentNav.showWikiHelp(requireActivity(), fragmentContainerId)
    }

    override fun onHeaderClick() {
        open(ProductsFragment.newInstance(0))
    }

    override fun onComplianceClick() {
        PurchaseInTimeDialog.show(this)
    }

    override fun onAecClick() {
        open(StoreMapFragment.newInstance(2))
    }

    override fun onCvClick() {
        open(StoreMapFragment.newInstance(3))
    }

    override fun onSurveyShown(survey: IxriLioSurvey) = Unit

    override fun onNewSurveyShown(survey: IxriLioSurvey) = Unit

    override fun loadNextBanner(nextBannerId: String) {
        // Asks the rewards view model for the banner with nextBannerId, passing null as the second
        // argument.
        homeFragmentViewModel.updateBanner(nextBannerId, null)
    }
}
