/*
 * Shows the user's loyalty points screen: the balance, a two-column voucher grid, a freepacks
 * section, a collect-points onboarding card and a seasonal banner. onCreate saves the status bar
 * colour and gets the view models. onCreateView builds the adapters, then collects the vouchers,
 * loading, config and banner streams while the view is at least STARTED. Each vouchers emission
 * goes through bindPointVouchers, which also tries to act on a voucher id passed in the arguments.
 * onResume and onPause swap the status bar colour and the action bar visibility, and start or stop
 * the header animation.
 */
package app.rewards

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.brandfilter.AgeRestrictionDialog
import app.common.FragmentNav
import app.cache.ui.WishesPopupBottomSheet
import app.newyear.BannerEvent
import app.newyear.BannerState
import app.newyear.MyPointsEvent
import app.newyear.NewYearGameBannerViewModel
import app.profile.ProfileEditViewModel
import app.profile.ProfileFragment
import app.recaptcha.BaseFragment
import app.store.StoreMapFragment
import app.ui.binding.CollapsingHeaderBinding2
import barcode.ScreenTagResolver
import com.airbnb.lottie.LottieAnimationView
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Configuration
import com.draledor.acuvue.consumer.data.models.ContextualTutorials
import com.draledor.acuvue.consumer.data.models.PointAndVouchers
import com.draledor.acuvue.consumer.data.models.User
import com.draledor.acuvue.consumer.data.models.Voucher
import com.draledor.acuvue.consumer.ui.WebViewActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import voucher.ItemType
import voucher.PromotionsAdapter
import voucher.VoucherAdapter
import voucher.VoucherItem

/**
 * These aliases give the generic binding views role names; the rest of the fragment uses only
 * these names.
 */
private val CollapsingHeaderBinding2.pointsBalance get() = pointsText
private val CollapsingHeaderBinding2.headerAnimation get() = animationView
private val CollapsingHeaderBinding2.vouchersList get() = recyclerView
private val CollapsingHeaderBinding2.loadingOverlay get() = progressBar
private val CollapsingHeaderBinding2.collectPointsOnboarding get() = cardView
private val CollapsingHeaderBinding2.myPointsNewYearBanner get() = heroContainer

class MyPointsFragment : BaseFragment() {
    private var vouchersAdapter: VoucherAdapter? = null
    private var promotionsAdapter: PromotionsAdapter? = null
    private var animationView: LottieAnimationView? = null

    private var hasFittings = false
    /**
     * Holds the activity's status bar colour as read in onCreate, so onPause can put it back; -1
     * only until onCreate runs.
     */
    private var savedStatusBarColor = -1

    /**
     * The arguments are read once, on first access, and the result is kept for the fragment's
     * lifetime.
     */
    private val voucherIdLazy = lazy {
        arguments?.getString(VOUCHER_ID_KEY)
    }
    private val voucherId get() = voucherIdLazy.value
    /**
     * Set only once a redeem dialog or voucher detail has been opened from the voucher id, so
     * later vouchers emissions don't open it again.
     */
    private var deepLinkHandled = false
    private lateinit var binding: CollapsingHeaderBinding2
    private lateinit var myPointsViewModel: VouchersViewModel
    private lateinit var profileFragmentViewModel: ProfileEditViewModel
    private lateinit var newYearGameBannerViewModel: NewYearGameBannerViewModel

    /**
     * The status bar and the action bar background get the same colour.
     */
    private fun applyStatusBarColor(color: Int) {
        mActivity.window.statusBarColor = color
        actionBarSafely?.setBackgroundDrawable(ColorDrawable(color))
    }

    override fun isActionBarHidden(): Boolean {
        return false
    }

    private fun openBrandDetails(brand: String, hasPurchase: Boolean) {
        BrandPurchaseDialogFragment.show(this, brand, hasPurchase)
    }

    /**
     * When the list is null nothing changes. When no entry is flagged isFreepacks, the visibility
     * set in onCreateView stays as it is.
     */
    private fun bindConfigurations(configurations: List<Configuration>?) {
        configurations?.forEach {
            if (it.isFreepacks) {
                // The same flag drives both the section and the onboarding card. The onboarding
                // card also stays hidden once hasPassedCollectPoints is true.
                binding.freepacksSection.root.visibility = if (it.isConfigurationEnabled()) View.VISIBLE else View.GONE
                binding.collectPointsOnboarding.visibility = if (it.isConfigurationEnabled() && !myPointsViewModel.hasPassedCollectPoints()) View.VISIBLE else View.GONE
            }

        }
    }

    /**
     * Runs on every vouchers emission. A null value shows a balance of "0" and the no-fittings
     * placeholder.
     */
    private fun bindPointVouchers(pointVouchers: PointAndVouchers?) {
        applyDiscountVoucher(pointVouchers?.balance)
        hasFittings = pointVouchers?.isHasFittings ?: false
        binding.pointsBalance.text = pointVouchers?.balance?.toString() ?: "0"
        if (pointVouchers != null && hasFittings) {
            binding.freepacksSection.noFittingsPlaceholder.root.visibility = View.GONE
            binding.freepacksSection.freepacksList.visibility = View.VISIBLE
            binding.freepacksSection.freepacksTitle.visibility = View.VISIBLE

            // Only non-beauty vouchers of type "freepack" are kept, sorted by ascending value. For
            // example, values 900, 300 and 600 are listed as 300, 600, 900.
            val freepacks = pointVouchers.vouchers.filter { "freepack" == it.type && !it.isBeauty }
                    .sortedBy { it.value }

            promotionsAdapter?.setFreepacks(freepacks, pointVouchers.balance, pointVouchers.isHasPurchase)
        } else {
            binding.freepacksSection.noFittingsPlaceholder.root.visibility = View.VISIBLE
            binding.freepacksSection.freepacksList.visibility = View.GONE
            binding.freepacksSection.freepacksTitle.visibility = View.GONE
        }

        // An empty or null voucher list leaves the adapter as it is, so the placeholder set in
        // onCreateView stays until real items arrive.
        pointVouchers?.vouchersItem?.let {
            if (it.isNotEmpty()) {
                vouchersAdapter?.setVouchers(it)
            }
        }
    }

    /**
     * This step is retried on each emission. While the balance is null or too low for a discount
     * id, it returns without setting deepLinkHandled, so a later emission with a higher balance
     * can still open the dialog. For example, with "discount_500" and a balance of 620, it looks
     * up "discount500" and opens the redeem dialog if that voucher's value is at most 620.
     */
    private fun applyDiscountVoucher(points: Int?) {
        // Discount ids open the redeem dialog when the balance is enough; any other id opens the voucher detail
        if (deepLinkHandled) return
        when (voucherId) {
            "discount_1000" -> {
                if (points != null && points >= 1000) {
                    val voucher = myPointsViewModel.findVoucher("discount1000")
                    voucher?.let { deepLinkHandled = true; showRedeemDialog(it, points) }
                }

                return
            }
            "discount_500" -> {
                if (points != null && points >= 500) {
                    val voucher = myPointsViewModel.findVoucher("discount500")
                    voucher?.let { deepLinkHandled = true; showRedeemDialog(it, points) }
                }

                return
            }
            "discount_300" -> {
                if (points != null && points >= 300) {
                    val voucher = myPointsViewModel.findVoucher("discount300")
                    voucher?.let { deepLinkHandled = true; showRedeemDialog(it, points) }
                }

                return
            }
            // A missing id ends the method here. Only ids that are not discount ids reach the
            // general lookup below.
            null -> return
        }

        val voucher = myPointsViewModel.findVoucher(voucherId ?: return)
        voucher?.let { deepLinkHandled = true; showVoucherDetail(it, isFittingNeed = false) }
    }

    /**
     * The flag passed on is true only when loading was already false before this emission. If
     * loading was null or true, the first emission passes false. Because loading is then set to
     * false, every later emission passes true.
     */
    private fun bindUser(user: User?) {
        vouchersAdapter?.updatePushPermission(user, profileFragmentViewModel.loading.value == false)

        profileFragmentViewModel.loading.value = false
    }

    /**
     * Voucher clicks call this with their own balance too, so the dialog never opens when the
     * balance is below the voucher's value.
     */
    private fun showRedeemDialog(voucher: Voucher, pointBalance: Int) {
        if (pointBalance >= voucher.value) {
            PointsDialogFragment.show(this, voucher.value, voucher.title, hasFittings)
        }
    }

    private fun showVoucherDetail(voucher: Voucher, isFittingNeed: Boolean) {
        VoucherDetailFragment.show(this, voucher, isFittingNeed)
    }

    private fun showInfoDialog() {
        NormalScreenDialogFragment.show(this)
    }

    private fun openAdditionalScreen() {
        FragmentNav.replaceWithDialog(
            mActivity,
            fragmentContainerId,
            ProfileFragment.newInstance()
        )
    }

    /**
     * This reverses onPause: it reapplies the screen colour, hides the action bar and resumes the
     * header animation.
     */
    override fun onResume() {
        super.onResume()
        applyStatusBarColor(mActivity.getColor(R.color.common_bg_secondary))
        setActionBarVisible(false)
        animationView?.playAnimation()
    }

    /**
     * This restores the colour saved in onCreate, so the screens that follow get the activity's
     * original status bar.
     */
    override fun onPause() {
        super.onPause()
        setActionBarVisible(true)
        applyStatusBarColor(savedStatusBarColor)
        animationView?.cancelAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The current colour must be read before it is overwritten on the next line, or onPause
        // would restore the screen's own colour.
        savedStatusBarColor = mActivity.window.statusBarColor
        applyStatusBarColor(mActivity.getColor(R.color.common_bg_secondary))

        // These two view models are scoped to the activity, so they are shared with other
        // fragments in the same activity. The banner view model below is scoped to this fragment
        // only.
        myPointsViewModel = ViewModelProvider(mActivity, mViewModelFactory).get(VouchersViewModel::class.java)
        profileFragmentViewModel = ViewModelProvider(mActivity, mViewModelFactory).get(ProfileEditViewModel::class.java)
        newYearGameBannerViewModel =
                ViewModelProvider(this, mViewModelFactory).get(NewYearGameBannerViewModel::class.java)

        setActionBarVisible(false)

        // The result code chooses the destination. Codes 2 and 4 open the default store map, 5
        // opens the store map built with 1, and 3 opens the web view. An absent key reads as 0,
        // and any other code does nothing.
        parentFragmentManager.setFragmentResultListener("VIDEO_DIALOG_REQUEST_KEY", this) { _, bundle ->
            when (bundle.getInt("VIDEO_DIALOG_RESULT_KEY")){
                2 -> {
                    FragmentNav.replaceWithDialog(
                        activity,
                        fragmentContainerId,
                        StoreMapFragment())
                }
                3 -> {
                    startActivity(Intent(context, WebViewActivity::class.java))
                }

                4 -> {
                    FragmentNav.replaceWithDialog(
                        activity,
                        fragmentContainerId,
                        StoreMapFragment())
                }

                5 -> {
                    FragmentNav.replaceWithDialog(
                        activity,
                        fragmentContainerId,
                        StoreMapFragment.newInstance(1))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setActionBarVisible(false)

        binding = CollapsingHeaderBinding2.inflate(inflater, container, false)
        // This binds this fragment as the layout's hero state, and setting the lifecycle owner
        // lets bound LiveData update the views.
        binding.setHeroState(this)
        binding.lifecycleOwner = this

        animationView = binding.headerAnimation

        // Loyalty image vouchers do nothing on click. Every other image voucher logs an event and
        // opens its detail without a fitting requirement.
        vouchersAdapter = VoucherAdapter(
            itemClickListener = {
                when (it) {
                    is VoucherItem.ImageVoucherItem -> {
                        if (it.voucher.type != "LOYALTY") {
                            logMessage("CampaignDetails_Open")
                            showVoucherDetail(it.voucher, isFittingNeed = false)
                        }
                    }
                    is VoucherItem.Discount -> {
                        showRedeemDialog(it.voucher, it.balance)
                    }
                    is VoucherItem.InfoItem -> {
                        showInfoDialog()
                    }
                    is VoucherItem.EmptyPromotion -> {
                        openAdditionalScreen()
                    }
                    is VoucherItem.NonFittedBrands -> {
                        showVoucherDetail(it.voucher, isFittingNeed = true)
                    }
                    else -> Unit
                }
            },
        )

        binding.vouchersList.apply {
            val gridLayoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)

            // Header and promotion rows take the full width
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With 2 columns, header, no-fitting promotion and empty promotion rows fill the
                // whole row, and every other item fills one cell.
                override fun getSpanSize(position: Int): Int {
                    return when (adapter?.getItemViewType(position)) {
                        ItemType.HEADER.type -> 2
                        ItemType.NO_FITTING_PROMOTION.type -> 2
                        ItemType.EMPTY_PROMOTION.type -> 2
                        else -> 1
                    }
                }
            }

            layoutManager = gridLayoutManager
            adapter = vouchersAdapter
        }.also {
            // This puts a single placeholder item in the grid so it is not empty before the first
            // vouchers emission.
            vouchersAdapter?.setVouchers(listOf(VoucherItem.Placeholder))
        }

        // Freepacks Section
        promotionsAdapter = PromotionsAdapter({ brand, hasPurchase ->
            openBrandDetails(brand, hasPurchase)
        }, isRevealed = false)
        binding.freepacksSection.freepacksList.adapter = promotionsAdapter

        // This first value depends only on the tutorial state. bindConfigurations later also hides
        // the card when the freepacks configuration is disabled.
        binding.collectPointsOnboarding.visibility = if (myPointsViewModel.hasPassedCollectPoints()) View.GONE else View.VISIBLE


        profileFragmentViewModel.userLiveData.observe(viewLifecycleOwner) {
            bindUser(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a bind still in progress when a newer value arrives, so
                // only the latest vouchers are applied.
                myPointsViewModel.vouchers
                    .collectLatest { pointAndVouchers ->
                        bindPointVouchers(pointAndVouchers)
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                myPointsViewModel.loading
                    .collectLatest { isLoading ->
                        if (isLoading && voucherId != null) {
                            binding.loadingOverlay.visibility = View.VISIBLE
                        } else {
                            binding.loadingOverlay.visibility = View.GONE
                        }
                    }
            }
        }

        myPointsViewModel.configFlow.observe(viewLifecycleOwner) {
            bindConfigurations(it)
        }

        // Loading starts after every collector and observer is registered.
        myPointsViewModel.loadVouchers()


        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                newYearGameBannerViewModel.events2.collect { event ->
                    when (event) {
                        is MyPointsEvent.ShareResultEvent ->
                            WishesPopupBottomSheet
                                .show(this@MyPointsFragment, event.result)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                newYearGameBannerViewModel.readOnlyState.collect { state ->
                    when(state) {
                        BannerState.HiddenBannerState -> binding.myPointsNewYearBanner.visibility = View.GONE
                        BannerState.ShownBannerState -> binding.myPointsNewYearBanner.visibility = View.VISIBLE
                    }
                }
            }
        }

        // The banner state is requested after its collector is set up. It arrives through
        // readOnlyState as either hidden or shown.
        newYearGameBannerViewModel.loadBannerState()

        return binding.root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.header_back_btn -> {
                mActivity.supportFragmentManager.popBackStack()
            }
            R.id.how_redeem_btn -> {
                FragmentNav.showHowToGetRedeem(mActivity, fragmentContainerId)
            }
            R.id.tagBtn -> {
                FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, AgeRestrictionDialog())
            }
            R.id.vouchers_barcode -> {
                val fragment =
                     ScreenTagResolver.createFragment("MyPoints_Barcode")
               fragment.show(mActivity.supportFragmentManager, fragment.javaClass.name)
            }
            // This records the collect-points tutorial for the stored phone number and hides the
            // card at once, without waiting for any stream to update.
            R.id.dismiss_onboarding -> {
                // track
                logMessage("MyBonusesInfoMsgClose")
                // save
                config.updateContextualTutorial(config.userPhoneNumber, ContextualTutorials.Type.COLLECT_POINTS)
                binding.collectPointsOnboarding.visibility = View.GONE
            }
            R.id.info_button -> {
                showInfoDialog()
            }
            R.id.btnClose -> {
                // Dismissing the banner goes through the view model, so visibility changes only
                // when readOnlyState emits.
                newYearGameBannerViewModel.onEvent(BannerEvent.Dismiss)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(voucherId: String?): MyPointsFragment {
            val fragment = MyPointsFragment()
            val bundle = Bundle()
            bundle.putString(VOUCHER_ID_KEY, voucherId)
            fragment.arguments = bundle
            return fragment
        }

        private const val VOUCHER_ID_KEY = "voucher_id_key"
    }
}
