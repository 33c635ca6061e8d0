/*
 * Drives a RecyclerView home screen built from HomeItem sections that the screen's caller adds one
 * kind at a time. Each public show method and setProducts follows the same steps: snapshot the
 * list, remove the items of one kind, add the new ones, sort by each item's type field, then have
 * DiffUtil with LensesDiffCallback compare old and new and send the changes to the adapter.
 * getItemViewType maps each HomeItem subclass to a view-type number, onCreateViewHolder inflates
 * the binding for that number, and onBindViewHolder casts the holder and binds it, so all three
 * must agree. Holders forward taps and display events to the one shared HomeItemListener.
 */
package com.draledor.acuvue.consumer.ui.home.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brand.LocalizedPlurals
import app.common.setFormattedResOrHide
import app.common.setTextOrHide
import app.ui.binding.BadgeBinding
import app.ui.binding.AvatarBinding
import app.ui.binding.CardImageBinding2
import app.ui.binding.DetailBinding4
import app.ui.binding.EmptyItemBinding
import app.ui.binding.ImageCardBinding2
import app.ui.binding.ImagePairBinding
import app.ui.binding.PointsProgressBinding
import app.ui.binding.ProductCardBinding3
import app.ui.binding.ProductSummaryBinding
import app.ui.binding.PromoCardBinding
import app.ui.binding.RecyclerListBinding4
import app.ui.binding.RecyclerListBinding5
import app.ui.binding.SummaryRowBinding
import app.ui.lenses.HomeItemListener
import app.ui.lenses.LensesDiffCallback
import app.ui.widgets.OnProgressClickListener
import com.bumptech.glide.Glide
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.data.models.Banner
import com.draledor.acuvue.consumer.data.models.User
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.signature.ObjectKey
import voucher.VoucherAdapter
import voucher.VoucherItem

/**
 * Gets every user action from its holders through the single listener passed here; the adapter
 * itself keeps only the item list and never calls the listener outside bind methods.
 */
class HomeAdapter(
    private val listener: HomeItemListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts with one DiscountItem holding no vouchers, so a discount row exists before any show
     * method runs. Display order comes only from sorting on each item's type value after every
     * update, not from the order the methods are called in.
     */
    private var items = mutableListOf<HomeItem>(
        HomeItem.DiscountItem(promo = emptyList<VoucherItem>())
    )
    /**
     * setProducts stores products.size + 1 here; for example, three product items give 4.
     */
    private var productCount = 0

    /**
     * Replaces the whole group of EarnPoints card items at once. When isChinaPromoActive is false,
     * each incoming item's type is decremented in place before sorting. Because this changes the
     * caller's objects, passing the same item objects again would shift them a second time, so
     * each call needs freshly built items.
     */
    fun setProducts(products: List<HomeItem>, isChinaPromoActive: Boolean) {
        // The copy must be taken before any removal or addition. DiffUtil compares this snapshot
        // with the updated list; if both referred to the same list, no change would be found and
        // the RecyclerView would not be told about it.
        val oldItems = items.toMutableList()

        productCount = products.size + 1

        // Shift each item's type down by one
        if (!isChinaPromoActive) {
            // onEach returns the same list and is used here only to mutate it. For example, an
            // item with type 5 sorts as 4, which moves it ahead of any item whose type is still 4
            // or 5.
            products.onEach {
                it.type = it.type - 1
            }
        }

        // Removes every EarnPoints header, card, progress and lenses item, including all of those
        // added by a previous call, so the new products are never added on top of old ones.
        items.removeIf { item ->
            isCardItem(item)
        }

        items.addAll(products)
        // Sorting is skipped when there are 0 or 1 items. sortBy is stable, so products with equal
        // type keep the order of the list passed in, and they follow any older items with the same
        // type.
        if (items.size > 1) {
            items.sortBy { a -> a.type }
        }
        // toList gives the callback fixed copies, so later edits to items cannot change what
        // DiffUtil is comparing.
        val diffCallback = LensesDiffCallback(oldItems.toList(), items.toList())
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // Runs only after items already holds the new list, because the notify calls it makes can
        // lead the RecyclerView to read getItemCount and bind positions from that list right away.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Lists the four kinds that setProducts owns. A new product card kind must be added here, or
     * repeated setProducts calls would leave old copies of it behind.
     */
    private fun isCardItem(item: HomeItem): Boolean {
        return when (item) {
            is HomeItem.EarnPointsHeaderItem -> true
            is HomeItem.EarnPointsItem -> true
            is HomeItem.EarnPointsProgressItem -> true
            is HomeItem.EarnPointsFromLensesItem -> true
            else -> false
        }
    }

    /**
     * Keeps at most one MyLensesItem. user may be null; in that case UserViewHolder leaves every
     * section hidden and the content layout shown. The two point values and maxEndDate are only
     * displayed when their section is visible.
     */
    fun showUser(
        user: User?,
        isBannerActive: Boolean,
        maxEndDate: String,
        aecPoints: Int,
        cvPoints: Int,
    ) {
        // Same snapshot step as in setProducts, needed for the diff below.
        val oldItems = items.toMutableList()

        items.removeIf { item ->
            isUserItem(item)
        }

        items.add(
            HomeItem.MyLensesItem(
                user = user,
                isCvBannerActive = isBannerActive,
                maxEndDate = maxEndDate,
                aecPoints = aecPoints,
                cvPoints = cvPoints,
            )
        )
        if (items.size > 1) {
            items.sortBy { a -> a.type }
        }
        val diffCallback = LensesDiffCallback(oldItems.toList(), items.toList())
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        diffResult.dispatchUpdatesTo(this)
    }

    private fun isUserItem(item: HomeItem): Boolean {
        return when (item) {
            is HomeItem.MyLensesItem -> true
            else -> false
        }
    }

    /**
     * Adds the parameterless ChildProfileBannerItem object. A repeated call removes it and adds
     * the same instance again, so the list contents stay the same.
     */
    fun showAction() {
        val oldItems = items.toMutableList()

        items.removeIf { item ->
            isActionItem(item)
        }

        items.add(
            HomeItem.ChildProfileBannerItem
        )
        if (items.size > 1) {
            items.sortBy { a -> a.type }
        }
        val diffCallback = LensesDiffCallback(oldItems.toList(), items.toList())
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        diffResult.dispatchUpdatesTo(this)
    }

    private fun isActionItem(item: HomeItem): Boolean {
        return when (item) {
            is HomeItem.ChildProfileBannerItem -> true
            else -> false
        }
    }

    // Replaces the existing survey item with a new one
    fun showSurvey(survey: IxriLioSurvey, pointsAmount: Int) {
        // The new item replaces every existing IxriLioSurveyItem, so only the latest survey and
        // its points amount are shown.
        val oldItems = items.toMutableList()

        items.removeIf { item ->
            isSurveyItem(item)
        }

        items.add(
            HomeItem.IxriLioSurveyItem(survey, pointsAmount)
        )
        if (items.size > 1) {
            items.sortBy { a -> a.type }
        }
        val diffCallback = LensesDiffCallback(oldItems.toList(), items.toList())
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        diffResult.dispatchUpdatesTo(this)

    }

    private fun isSurveyItem(item: HomeItem): Boolean {
        return when (item) {
            is HomeItem.IxriLioSurveyItem -> true
            else -> false
        }
    }

    /**
     * Keeps a single BirthdayPointsItem. expiryPoints and expiryDate are shown unchanged as the
     * count and label by ExpiryViewHolder.
     */
    fun showExpiry(expiryPoints: Int, expiryDate: String) {
        val oldItems = items.toMutableList()

        items.removeIf { item ->
            isExpiryItem(item)
        }

        items.add(
            HomeItem.BirthdayPointsItem(points = expiryPoints, expiryDate = expiryDate)
        )
        if (items.size > 1) {
            items.sortBy { a -> a.type }
        }
        val diffCallback = LensesDiffCallback(oldItems.toList(), items.toList())
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        diffResult.dispatchUpdatesTo(this)
    }

    private fun isExpiryItem(item: HomeItem): Boolean {
        return when (item) {
            is HomeItem.BirthdayPointsItem -> true
            else -> false
        }
    }

    /**
     * Adds the parameterless MyAcuvueLifeItem object in place of any earlier one.
     */
    fun showEmpty() {
        val oldItems = items.toMutableList()

        items.removeIf { item ->
            isEmptyItem(item)
        }

        items.add(
            HomeItem.MyAcuvueLifeItem
        )
        if (items.size > 1) {
            items.sortBy { a -> a.type }
        }
        val diffCallback = LensesDiffCallback(oldItems.toList(), items.toList())
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        diffResult.dispatchUpdatesTo(this)
    }

    private fun isEmptyItem(item: HomeItem): Boolean {
        return when (item) {
            is HomeItem.MyAcuvueLifeItem -> true
            else -> false
        }
    }

    /**
     * isVideoCallEnabled decides only whether cardFour is visible in ToggleViewHolder; all other
     * cards in that row are always shown.
     */
    fun showToggle(isVideoCallEnabled: Boolean) {
        val oldItems = items.toMutableList()

        items.removeIf { item ->
            isToggleItem(item)
        }

        items.add(
            HomeItem.AllAboutLensesItem(isVideoCallEnabled = isVideoCallEnabled)
        )
        if (items.size > 1) {
            items.sortBy { a -> a.type }
        }
        val diffCallback = LensesDiffCallback(oldItems.toList(), items.toList())
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        diffResult.dispatchUpdatesTo(this)
    }

    private fun isToggleItem(item: HomeItem): Boolean {
        return when (item) {
            is HomeItem.AllAboutLensesItem -> true
            else -> false
        }
    }

    /**
     * Replaces the initial empty DiscountItem as well. An empty promo list still keeps a discount
     * row, with no vouchers in its horizontal list.
     */
    fun showDiscounts(promo: List<VoucherItem>) {
        val oldItems = items.toMutableList()

        items.removeIf { item ->
            isDiscountItem(item)
        }

        items.add(
            HomeItem.DiscountItem(promo = promo)
        )
        if (items.size > 1) {
            items.sortBy { a -> a.type }
        }
        val diffCallback = LensesDiffCallback(oldItems.toList(), items.toList())
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        diffResult.dispatchUpdatesTo(this)
    }

    private fun isDiscountItem(item: HomeItem): Boolean {
        return when (item) {
            is HomeItem.DiscountItem -> true
            else -> false
        }
    }

    /**
     * Adds the parameterless InviteFriendsBannerItem object in place of any earlier one.
     */
    fun showInfo() {
        val oldItems = items.toMutableList()

        items.removeIf { item ->
            isInfoItem(item)
        }

        items.add(
            HomeItem.InviteFriendsBannerItem
        )
        if (items.size > 1) {
            items.sortBy { a -> a.type }
        }
        val diffCallback = LensesDiffCallback(oldItems.toList(), items.toList())
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        diffResult.dispatchUpdatesTo(this)
    }

    private fun isInfoItem(item: HomeItem): Boolean {
        return when (item) {
            is HomeItem.InviteFriendsBannerItem -> true
            else -> false
        }
    }

    /**
     * Adds the parameterless NewYearGameBannerItem object in place of any earlier one.
     */
    fun showSignIn() {
        val oldItems = items.toMutableList()

        items.removeIf { item ->
            isSignInItem(item)
        }

        items.add(
            HomeItem.NewYearGameBannerItem
        )
        if (items.size > 1) {
            items.sortBy { a -> a.type }
        }
        val diffCallback = LensesDiffCallback(oldItems.toList(), items.toList())
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        diffResult.dispatchUpdatesTo(this)
    }

    private fun isSignInItem(item: HomeItem): Boolean {
        return when (item) {
            is HomeItem.NewYearGameBannerItem -> true
            else -> false
        }
    }

    /**
     * accessToken is stored with the banner so BannerViewHolder can send it as a Bearer
     * Authorization header when it loads the image.
     */
    fun showBanner(banner: Banner, accessToken: String) {
        val oldItems = items.toMutableList()

        items.removeIf { item ->
            isBannerItem(item)
        }

        items.add(
            HomeItem.PromoBannerItem(banner = banner, accessToken = accessToken)
        )
        if (items.size > 1) {
            items.sortBy { a -> a.type }
        }
        val diffCallback = LensesDiffCallback(oldItems.toList(), items.toList())
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        diffResult.dispatchUpdatesTo(this)
    }

    private fun isBannerItem(item: HomeItem): Boolean {
        return when (item) {
            is HomeItem.PromoBannerItem -> true
            else -> false
        }
    }

    /**
     * Counts all sections, including the initial DiscountItem.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each number here must match the number getItemViewType returns for the item kind whose
     * holder it creates. An unknown number throws IllegalStateException through error().
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> {
                val binding = RecyclerListBinding4.inflate(inflater, parent, false)
                DiscountViewHolder(binding)
            }
            1 -> {
                val binding = BadgeBinding.inflate(inflater, parent, false)
                ExpiryViewHolder(binding)
            }
            2 -> {
                val binding = DetailBinding4.inflate(inflater, parent, false)
                UserViewHolder(binding)
            }
            3 -> {
                val binding = AvatarBinding.inflate(inflater, parent, false)
                ActionViewHolder(binding)
            }
            4 -> {
                val binding = ImageCardBinding2.inflate(inflater, parent, false)
                InfoViewHolder(binding)
            }
            5 -> {
                val binding = CardImageBinding2.inflate(inflater, parent, false)
                SignInViewHolder(binding)
            }
            6 -> {
                val binding = SummaryRowBinding.inflate(inflater, parent, false)
                SurveyViewHolder(binding)
            }
            7 -> {
                val binding = EmptyItemBinding.inflate(inflater, parent, false)
                EmptyViewHolder(binding)
            }
            8 -> {
                val binding = ProductSummaryBinding.inflate(inflater, parent, false)
                ToggleViewHolder(binding)
            }
            9 -> {
                val binding = RecyclerListBinding5.inflate(inflater, parent, false)
                LinkViewHolder(binding)
            }
            10 -> {
                val binding = PromoCardBinding.inflate(inflater, parent, false)
                BannerViewHolder(binding)
            }
            11 -> {
                val binding = PointsProgressBinding.inflate(inflater, parent, false)
                ProgressViewHolder(binding)
            }
            12 -> {
                val binding = ProductCardBinding3.inflate(inflater, parent, false)
                BonusViewHolder(binding)
            }
            13 -> {
                val binding = ImagePairBinding.inflate(inflater, parent, false)
                TileViewHolder(binding)
            }
            else -> {
                error("Unsupported view type: $viewType")
            }
        }
    }

    /**
     * These numbers are RecyclerView view types. They are unrelated to the type field used for
     * sorting. Because this when is an expression with no else branch, adding a HomeItem subclass
     * will not compile until it is mapped here. Note that the survey returns 6 and the new-year
     * banner returns 5.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HomeItem.DiscountItem -> 0
            is HomeItem.BirthdayPointsItem -> 1
            is HomeItem.MyLensesItem -> 2
            is HomeItem.ChildProfileBannerItem -> 3
            is HomeItem.InviteFriendsBannerItem -> 4
            is HomeItem.IxriLioSurveyItem -> 6
            is HomeItem.NewYearGameBannerItem -> 5
            is HomeItem.MyAcuvueLifeItem -> 7
            is HomeItem.AllAboutLensesItem -> 8
            is HomeItem.PromoBannerItem -> 10
            is HomeItem.EarnPointsHeaderItem -> 9
            is HomeItem.EarnPointsItem -> 12
            is HomeItem.EarnPointsProgressItem -> 11
            is HomeItem.EarnPointsFromLensesItem -> 13
        }
    }

    /**
     * Each branch casts the holder to the class onCreateViewHolder made for that item's view type.
     * If the two mappings disagree, the cast throws ClassCastException when the item is bound.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (val item = items[position]) {
            is HomeItem.DiscountItem -> (holder as DiscountViewHolder).bindDiscounts(item, listener)
            is HomeItem.BirthdayPointsItem -> (holder as ExpiryViewHolder).bindExpiry(item)
            is HomeItem.MyLensesItem -> (holder as UserViewHolder).bindUser(item, listener)
            is HomeItem.ChildProfileBannerItem -> (holder as ActionViewHolder).bindAction(item, listener)
            is HomeItem.InviteFriendsBannerItem -> (holder as InfoViewHolder).bindInfo(item, listener)
            is HomeItem.NewYearGameBannerItem -> (holder as SignInViewHolder).bindSignIn(item, listener)
            is HomeItem.IxriLioSurveyItem -> (holder as SurveyViewHolder).bindSurvey(item, listener)
            is HomeItem.MyAcuvueLifeItem -> (holder as EmptyViewHolder).bindEmpty(item, listener)
            is HomeItem.AllAboutLensesItem -> (holder as ToggleViewHolder).bindToggle(item, listener)
            is HomeItem.PromoBannerItem -> (holder as BannerViewHolder).bindBanner(item, listener)
            is HomeItem.EarnPointsHeaderItem -> (holder as LinkViewHolder).bindLink(item, listener)
            is HomeItem.EarnPointsItem -> (holder as BonusViewHolder).bindBonus(item, listener)
            is HomeItem.EarnPointsFromLensesItem -> (holder as TileViewHolder).bindTile(item, listener)
            is HomeItem.EarnPointsProgressItem -> (holder as ProgressViewHolder).bindProgress(item, listener)
        }
    }

    /**
     * Shows the discount vouchers in a horizontal nested list. Tapping the empty text reports the
     * whole DiscountItem, while tapping a voucher reports only that voucher.
     */
    class DiscountViewHolder(private val binding: RecyclerListBinding4) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Replaced by a new VoucherAdapter on every bind, so no voucher state survives when the
         * holder is recycled.
         */
        private lateinit var voucherAdapter: VoucherAdapter
        fun bindDiscounts(item: HomeItem.DiscountItem, listener: HomeItemListener) {
            binding.emptyText.setOnClickListener { onDiscountClick(listener, item, it) }
            voucherAdapter = VoucherAdapter(true) { discount -> onVoucherSelected(listener, discount) }
            // The layout manager is also recreated on every bind. Its checkLayoutParams override
            // sets each child's width to width * 120 / 123 of the list's width and returns true so
            // the params are accepted. For example, a 1230 px wide list gives 1200 px cards, so
            // the next card can show at the edge.
            binding.itemList.layoutManager = object : LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false) {
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    lp.width = (width * 120 / 123)
                    return true
                }
            }
            binding.itemList.adapter = voucherAdapter
            // Vouchers are set only after the adapter is attached, so the nested list shows them
            // on its next layout pass.
            voucherAdapter.setVouchers(item.promo.filterIsInstance<VoucherItem>())
        }

        private fun onVoucherSelected(listener: HomeItemListener, discount: VoucherItem) {
            listener.onVoucherClick(discount)
        }

        private fun onDiscountClick(listener: HomeItemListener, item: HomeItem.DiscountItem, it: View) {
            listener.onItemClick(item)
        }

    }

    /**
     * Only passes the points count and date label to the layout's binding variables; it sets no
     * click handling.
     */
    class ExpiryViewHolder(private val binding: BadgeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindExpiry(item: HomeItem.BirthdayPointsItem) {
            binding.count = item.points
            binding.label = item.expiryDate
        }
    }

    /**
     * actionButton reports the whole item through onItemClick. Every card and row instead calls
     * onActionClick with its own view id, so the listener can tell the targets apart only by id.
     */
    class ToggleViewHolder(private val binding: ProductSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindToggle(item: HomeItem.AllAboutLensesItem, listener: HomeItemListener) {
            binding.actionButton.setOnClickListener { onToggleClick(listener, item, it) }
            // cardFour still gets a click listener further down even when it is hidden; it simply
            // cannot be tapped while it is gone.
            binding.cardFour.isVisible = item.isVideoCallEnabled
            binding.cardOne.setOnClickListener { onFirstActionClick(listener, it) }
            binding.cardThree.setOnClickListener { onThirdActionClick(listener, it) }
            binding.cardFour.setOnClickListener { onFourthActionClick(listener, it) }
            binding.cardFive.setOnClickListener { onFifthActionClick(listener, it) }
            binding.rowOne.setOnClickListener { onSixthActionClick(listener, it) }
            binding.rowTwo.setOnClickListener { onSeventhActionClick(listener, it) }
            binding.rowThree.setOnClickListener { onEighthActionClick(listener, it) }
            binding.rowFour.setOnClickListener { onNinthActionClick(listener, it) }
            binding.rowFive.setOnClickListener { onTenthActionClick(listener, it) }
            binding.cardTwo.setOnClickListener { onSecondActionClick(listener, it) }
        }

        private fun onToggleClick(listener: HomeItemListener, item: HomeItem.AllAboutLensesItem, it: View) {
            listener.onItemClick(item)
        }

        private fun onFirstActionClick(listener: HomeItemListener, it: View) {
            listener.onActionClick(it.id)
        }

        private fun onSecondActionClick(listener: HomeItemListener, it: View) {
            listener.onActionClick(it.id)
        }

        private fun onThirdActionClick(listener: HomeItemListener, it: View) {
            listener.onActionClick(it.id)
        }

        private fun onFourthActionClick(listener: HomeItemListener, it: View) {
            listener.onActionClick(it.id)
        }

        private fun onFifthActionClick(listener: HomeItemListener, it: View) {
            listener.onActionClick(it.id)
        }

        private fun onSixthActionClick(listener: HomeItemListener, it: View) {
            listener.onActionClick(it.id)
        }

        private fun onSeventhActionClick(listener: HomeItemListener, it: View) {
            listener.onActionClick(it.id)
        }

        private fun onEighthActionClick(listener: HomeItemListener, it: View) {
            listener.onActionClick(it.id)
        }

        private fun onNinthActionClick(listener: HomeItemListener, it: View) {
            listener.onActionClick(it.id)
        }

        private fun onTenthActionClick(listener: HomeItemListener, it: View) {
            listener.onActionClick(it.id)
        }
    }

    /**
     * The whole tile is one tap target that reports the EarnPointsFromLensesItem.
     */
    class TileViewHolder(private val binding: ImagePairBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTile(item: HomeItem.EarnPointsFromLensesItem, listener: HomeItemListener) {
            binding.root.setOnClickListener { onTileClick(listener, item, it) }
        }

        private fun onTileClick(listener: HomeItemListener, item: HomeItem.EarnPointsFromLensesItem, it: View) {
            listener.onItemClick(item)
        }
    }

    /**
     * Only the container view is clickable; it reports the EarnPoints header item.
     */
    class LinkViewHolder(private val binding: RecyclerListBinding5) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindLink(item: HomeItem.EarnPointsHeaderItem, listener: HomeItemListener) {
            binding.container.setOnClickListener { onLinkClick(listener, item, it) }
        }

        private fun onLinkClick(listener: HomeItemListener, item: HomeItem.EarnPointsHeaderItem, it: View) {
            listener.onItemClick(item)
        }
    }

    /**
     * Fills up to five text fields and an icon for one EarnPoints card. Only imageOne receives
     * taps.
     */
    class BonusViewHolder(private val binding: ProductCardBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindBonus(item: HomeItem.EarnPointsItem, listener: HomeItemListener) {
            binding.imageOne.setOnClickListener { onBonusClick(listener, item, it) }
            binding.textOne.setTextOrHide(item.title)
            // A non-null subtitleArg means subtitle is used as a format resource filled with that
            // argument; otherwise the subtitle is set directly.
            if (item.subtitleArg != null) {
                binding.textTwo.setFormattedResOrHide(item.subtitle, item.subtitleArg)
            } else {
                binding.textTwo.setTextOrHide(item.subtitle)
            }
            binding.textThree.setTextOrHide(item.bonusFirst)
            binding.textFour.setTextOrHide(item.bonusSecond)
            // textFive is hidden only when both bonusPoints and labelRes are null. If both are
            // set, the labelRes text is written last and replaces the points text.
            if (item.bonusPoints == null && item.labelRes == null) {
                binding.textFive.isVisible = false
            } else {
                binding.textFive.isVisible = true
                // Formats the numeric string resource id with the points converted to Int.
                item.bonusPoints?.let { points ->
                    binding.textFive.text = binding.root.resources.getString(2131952364, points.toInt())
                }
                item.labelRes?.let { labelRes ->
                    binding.textFive.text = binding.root.resources.getString(labelRes.toInt())
                }
            }
            // iconRes is set on every bind, so a recycled holder never keeps the previous card's
            // icon.
            binding.imageTwo.setImageDrawable(ContextCompat.getDrawable(binding.root.context, item.iconRes))
        }

        private fun onBonusClick(listener: HomeItemListener, item: HomeItem.EarnPointsItem, it: View) {
            listener.onItemClick(item)
        }
    }

    /**
     * The root view and the progress card's callback both report the same item. The progress value
     * passed to the callback is not used.
     */
    class ProgressViewHolder(private val binding: PointsProgressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindProgress(item: HomeItem.EarnPointsProgressItem, listener: HomeItemListener) {
            binding.root.setOnClickListener { onProgressClick(listener, item, it) }
            binding.progressCard.setOnProgressItemClickListener(object : OnProgressClickListener{
                override fun onProgressRequested(progress: Int) {
                    listener.onItemClick(item)
                }
            })
            // points is a layout binding variable; the layout decides how it is shown.
            binding.points = item.points
        }

        private fun onProgressClick(listener: HomeItemListener, item: HomeItem.EarnPointsProgressItem, it: View) {
            listener.onItemClick(item)
        }

    }

    /**
     * Only avatarImage is tappable; it reports the ChildProfileBannerItem.
     */
    class ActionViewHolder(private val binding: AvatarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindAction(item: HomeItem.ChildProfileBannerItem, listener: HomeItemListener) {
            binding.avatarImage.setOnClickListener { onActionClick(listener, item, it) }
        }

        private fun onActionClick(listener: HomeItemListener, item: HomeItem.ChildProfileBannerItem, it: View) {
            listener.onItemClick(item)
        }
    }

    /**
     * The whole row is one tap target that reports the MyAcuvueLifeItem.
     */
    class EmptyViewHolder(private val binding: EmptyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindEmpty(item: HomeItem.MyAcuvueLifeItem, listener: HomeItemListener) {
            binding.root.setOnClickListener { onEmptyClick(listener, item, it) }
        }

        private fun onEmptyClick(listener: HomeItemListener, item: HomeItem.MyAcuvueLifeItem, it: View) {
            listener.onItemClick(item)
        }
    }

    /**
     * Has three optional sections (compliance, AEC and CV) and a footer. Each section has its own
     * button routed to its own listener method.
     */
    class UserViewHolder(private val binding: DetailBinding4) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindUser(item: HomeItem.MyLensesItem, listener: HomeItemListener) {
            binding.root.setOnClickListener { onUserClick(listener, item, it) }
            // Taps on the included viewModel layout go to onHeaderClick, not onItemClick.
            binding.viewModel.root.setOnClickListener { onSignInClick(listener, it) }
            binding.menuButton.setOnClickListener { onSecondaryActionClick(listener, it) }
            binding.closeButton.setOnClickListener { onTertiaryActionClick(listener, it) }
            binding.infoButton.setOnClickListener { onQuaternaryActionClick(listener, it) }
            // Every section is hidden first on each bind because holders are recycled. Without
            // this reset, a section shown for one user could stay visible for the next binding.
            binding.contentLayout.isVisible = true
            binding.footerLayout.isVisible = false
            // Compliance period
            binding.topDivider.isVisible = false
            binding.badgeText.isVisible = false
            binding.valueText.isVisible = false
            binding.menuButton.isVisible = false
            // AEC
            binding.divider.isVisible = false
            binding.subtitleText.isVisible = false
            binding.titleText.isVisible = false
            binding.closeButton.isVisible = false
            // CV
            binding.rowDivider.isVisible = false
            binding.labelText.isVisible = false
            binding.dateText.isVisible = false
            binding.infoButton.isVisible = false
            // With a null user, nothing below runs, so the content layout stays visible and all
            // sections stay hidden.
            item.user?.run {
                val brandId = latestBrandId
                // The compliance section needs an active period and a brand id other than "1DATE";
                // a null brand id also passes this check.
                if (isCompliancePeriodActive() && "1DATE" != brandId) {
                    binding.topDivider.isVisible = true
                    binding.badgeText.isVisible = true
                    binding.valueText.isVisible = true
                    binding.valueText.text = binding.root.resources.getString(R.string.lens_compliance_period_end, formattedCompliancePeriodEndDate)
                    binding.menuButton.isVisible = true
                }
                // AEC availability alone decides this section. color is set from cvPoints here,
                // and set again to the same value by the CV branch.
                if (isAecAvailable()) {
                    binding.iconRes = item.aecPoints
                    // The section's subtitle is formatted from color, the control visit's points.
                    binding.color = item.cvPoints
                    binding.divider.isVisible = true
                    binding.subtitleText.isVisible = true
                    binding.titleText.isVisible = true
                    binding.closeButton.isVisible = true
                }
                // The CV section needs both the user's CV availability and the banner flag passed
                // to showUser.
                if (isCvAvailable() && item.isCvBannerActive) {
                    binding.color = item.cvPoints
                    binding.hint = item.maxEndDate
                    binding.rowDivider.isVisible = true
                    binding.labelText.isVisible = true
                    binding.dateText.isVisible = true
                    binding.infoButton.isVisible = true
                }

                // Once a user is present, the footer replaces the content layout whether or not
                // any section was shown.
                binding.contentLayout.isVisible = false
                binding.footerLayout.isVisible = true
                if (hasFittings()) {
                    // TextUtils.isEmpty is true for null as well as "", so a missing brand id
                    // shows the literal "brand".
                    binding.label = brandId.takeUnless(TextUtils::isEmpty) ?: "brand"
                    binding.statusIcon.isVisible = true
                    binding.amountText.isVisible = true
                    binding.detailText.isVisible = false
                    binding.countText.isVisible = false
                } else {
                    binding.statusIcon.isVisible = false
                    binding.amountText.isVisible = false
                    binding.detailText.isVisible = true
                    binding.countText.isVisible = true
                }
            }
        }

        private fun onUserClick(listener: HomeItemListener, item: HomeItem.MyLensesItem, it: View) {
            listener.onItemClick(item)
        }

        /**
         * Forwards taps from the included header layout to onHeaderClick; the clicked view is not
         * used.
         */
        private fun onSignInClick(listener: HomeItemListener, it: View) {
            listener.onHeaderClick()
        }

        /**
         * Forwards the compliance menu button tap to onComplianceClick.
         */
        private fun onSecondaryActionClick(listener: HomeItemListener, it: View) {
            listener.onComplianceClick()
        }

        /**
         * Forwards the AEC close button tap to onAecClick.
         */
        private fun onTertiaryActionClick(listener: HomeItemListener, it: View) {
            listener.onAecClick()
        }

        /**
         * Forwards the CV info button tap to onCvClick.
         */
        private fun onQuaternaryActionClick(listener: HomeItemListener, it: View) {
            listener.onCvClick()
        }
    }

    /**
     * Only imageView is tappable; it reports the InviteFriendsBannerItem.
     */
    class InfoViewHolder(private val binding: ImageCardBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindInfo(item: HomeItem.InviteFriendsBannerItem, listener: HomeItemListener) {
            binding.imageView.setOnClickListener { onInfoClick(listener, item, it) }
        }

        private fun onInfoClick(listener: HomeItemListener, item: HomeItem.InviteFriendsBannerItem, it: View) {
            listener.onItemClick(item)
        }
    }

    /**
     * Only the icon is tappable; it reports the NewYearGameBannerItem.
     */
    class SignInViewHolder(private val binding: CardImageBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindSignIn(item: HomeItem.NewYearGameBannerItem, listener: HomeItemListener) {
            binding.icon.setOnClickListener { onSignInItemClick(listener, item, it) }
        }

        private fun onSignInItemClick(listener: HomeItemListener, item: HomeItem.NewYearGameBannerItem, it: View) {
            listener.onItemClick(item)
        }
    }

    class SurveyViewHolder(private val binding: SummaryRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Besides setting the title, this tells the listener each time a survey is displayed. It
         * runs on every bind, so scrolling the row back into view reports it again.
         */
        fun bindSurvey(item: HomeItem.IxriLioSurveyItem, listener: HomeItemListener) {
            binding.root.setOnClickListener { onSurveyClick(listener, item, it) }

            // For a new survey, the title is set and onNewSurveyShown is sent only when
            // readyToBeDisplayed returns true. Otherwise the title is not set here and nothing is
            // reported.
            if (item.ixriLioSurvey.isNewSurvey) {

                if (item.ixriLioSurvey.readyToBeDisplayed()) {
                    // The title format is filled with the store's display name, or "" when there
                    // is no store, and then with the points amount.
                    binding.titleText.text = String.format(binding.root.resources.getString(R.string.new_afs_banner_title), item.ixriLioSurvey.store?.displayName
                        ?: "", item.afsPoints)
                    listener.onNewSurveyShown(item.ixriLioSurvey)
                }
            } else {
                // Passes the question count as the quantity, 0 when numOfQuestions returns null,
                // and the points amount as the format argument.
                binding.titleText.text = LocalizedPlurals.getRussianQuantity(binding.root.context, R.plurals.home_item_after_fitting_survey_title, item.ixriLioSurvey.numOfQuestions() ?: 0, item.afsPoints)
                listener.onSurveyShown(item.ixriLioSurvey)
            }
        }

        private fun onSurveyClick(listener: HomeItemListener, item: HomeItem.IxriLioSurveyItem, it: View) {
            listener.onItemClick(item)
        }
    }

    class BannerViewHolder(private val binding: PromoCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * With a non-empty URL, the image is loaded with the access token. With an empty or null
         * URL, the listener is asked to load the next banner instead, and the image view is left
         * as it was.
         */
        fun bindBanner(item: HomeItem.PromoBannerItem, listener: HomeItemListener) {
            binding.imageView.setOnClickListener { onBannerClick(listener, item, it) }
            if (!TextUtils.isEmpty(item.banner.url)) {

                // LazyHeaders attaches the Authorization header to this image request, so the
                // token travels with each load of the URL.
                val url = GlideUrl(item.banner.url,
                    LazyHeaders.Builder()
                        .addHeader("Authorization", "Bearer ${item.accessToken}")
                        .build()
                )

                // The request is tied to the application instance rather than to the view's
                // lifecycle. ObjectKey(currentVersion) makes the version part of the cache key, so
                // a new version is fetched again instead of coming from cache. The placeholder is
                // shown until the image arrives.
                Glide.with(AcuvueApplication.instance)
                    .load(url)
                    .signature(ObjectKey(item.banner.currentVersion))
                    .centerCrop()
                    .placeholder(R.drawable.ic_error2)
                    .centerCrop()
                    .into(
                        binding.imageView
                    )
            } else {
                // Passes nextBannerId as is; the listener decides what to load next.
                listener.loadNextBanner(item.banner.nextBannerId)
            }
        }

        private fun onBannerClick(listener: HomeItemListener, item: HomeItem.PromoBannerItem, it: View) {
            listener.onItemClick(item)
        }
    }
}
