/*
 * Feeds a RecyclerView from a list of VoucherItem entries, picking a holder class from each item's
 * type and binding voucher cards, headers, discount options, a placeholder or an empty-promotion
 * row. The list starts as one Placeholder until setVouchers replaces it. selectVoucher flags one
 * item and rebinds every row, while updatePushPermission patches the first EmptyPromotion in
 * place. Every holder forwards clicks to the constructor's itemClickListener, and the selectable
 * flag and the mutable isMember field change how cards are drawn when they are bound. Card holders
 * clear Glide requests and color filters before applying new values, because recycled views keep
 * the previous item's state.
 */
package voucher

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.User
import app.ui.binding.StatusCardBinding2 as ItemDiscountOptionBinding
import app.ui.binding.ToggleButtonBinding as ItemEmptyPromotionViewBinding
import app.ui.binding.HeaderBinding as ItemNoFittingPromotionBinding
import app.ui.binding.ItemVoucherPlaceholderBinding as ItemPlaceholderBinding
import app.ui.binding.OverlayBinding as ItemVoucherCardViewBinding
import app.ui.binding.TextOnlyBinding as ItemVoucherHeaderBinding
import app.ui.binding.ContentBinding as ItemVoucherNonFittedBrandsViewBinding
import app.brand.LocalizedPlurals
import app.brand.setTextOrHide
import app.brand.tintFromHex
import app.brand.tintFromResource

/**
 * selectable is copied into each card binding's isSelected, or into isLoading for non-fitted
 * brands. itemClickListener receives the bound item, except in DiscountViewHolder, where it
 * receives the Discount cast of that item.
 */
class VoucherAdapter(private val selectable: Boolean = false, private val itemClickListener: (VoucherItem) -> Unit) :
    RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder>() {

    /**
     * Starts false and is only changed by updatePushPermission, which also copies it into the
     * EmptyPromotion item.
     */
    private var hasPushPermission = false
    /**
     * PromotionViewHolder reads this during bind. Setting it does not notify the adapter, so rows
     * change only on a later rebind.
     */
    var isMember = false

    /**
     * A single Placeholder row is shown until real data arrives through setVouchers.
     */
    private var vouchers: List<VoucherItem> = listOf(
        VoucherItem.Placeholder
    )

    /**
     * Returns the first item flagged isSelected. It is null before any selection, or after
     * setVouchers supplies items that are all unflagged.
     */
    val selectedVoucher: VoucherItem?
        get() = vouchers.firstOrNull { it.isSelected }

    /**
     * When hasPermission is false nothing changes, so a stored true is never reset by this method.
     */
    fun updatePushPermission(currentUser: User?, hasPermission: Boolean) {
        if (hasPermission) {
            // A null user or null commPermissions counts as granted through the elvis default. A
            // list without "PUSH_NOTIFICATION" gives false.
            hasPushPermission = currentUser?.commPermissions?.contains("PUSH_NOTIFICATION") ?: true

            // Only the first EmptyPromotion is updated. indexOfFirst returns -1 when there is
            // none, and the update is skipped.
            val index = vouchers.indexOfFirst { it is VoucherItem.EmptyPromotion }
            if (index >= 0) {
                (vouchers[index] as VoucherItem.EmptyPromotion).hasPushPermission = hasPushPermission
                // The item object is mutated in place, so rebinding this one row is enough.
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Ids equal positions, so after setVouchers a different voucher in the same slot keeps the
     * same id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The item's type is the view type that onCreateViewHolder matches against the ItemType
        // values.
        return vouchers[position].type
    }

    override fun getItemCount(): Int {
        return vouchers.size
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        holder.bind(vouchers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type not listed, including the discount type, falls through to
        // DiscountViewHolder.
        return when (viewType) {
            // PROMOTION and INACTIVE_PROMOTION inflate the same card layout. Only their holders'
            // bind logic differs.
            ItemType.PROMOTION.type -> PromotionViewHolder(ItemVoucherCardViewBinding.inflate(inflater, parent, false))
            ItemType.NO_FITTING_PROMOTION.type ->
                NoFittingPromotionViewHolder(ItemNoFittingPromotionBinding.inflate(inflater, parent, false))
            ItemType.INACTIVE_PROMOTION.type ->
                InactivePromotionViewHolder(ItemVoucherCardViewBinding.inflate(inflater, parent, false))
            ItemType.HEADER.type -> HeaderViewHolder(ItemVoucherHeaderBinding.inflate(inflater, parent, false))
            ItemType.EMPTY_PROMOTION.type ->
                EmptyPromotionViewHolder(ItemEmptyPromotionViewBinding.inflate(inflater, parent, false))
            ItemType.PLACEHOLDER.type -> PlaceholderViewHolder(ItemPlaceholderBinding.inflate(inflater, parent, false))
            ItemType.NON_FITTED_BRANDS.type ->
                NonFittedBrandsViewHolder(ItemVoucherNonFittedBrandsViewBinding.inflate(inflater, parent, false))
            else -> DiscountViewHolder(ItemDiscountOptionBinding.inflate(inflater, parent, false))
        }
    }

    fun selectVoucher(newVoucher: VoucherItem) {
        // Items equal to newVoucher are flagged and all others are cleared. If no item is equal,
        // nothing stays selected.
        vouchers.forEach { it.isSelected = it == newVoucher }
        // Every row may have changed its flag, so the whole list is rebound.
        notifyDataSetChanged()
    }

    fun setVouchers(vouchers: List<VoucherItem>) {
        // The caller's list is kept as given, and selectVoucher and updatePushPermission later
        // mutate its items.
        this.vouchers = vouchers
        notifyDataSetChanged()
    }

    /**
     * Each subclass receives the item by position and casts it to the subtype it expects. A
     * mismatched item is ignored by the safe casts.
     */
    abstract class VoucherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(voucher: VoucherItem)
    }

    /**
     * The placeholder layout is static, so there is nothing to bind.
     */
    inner class PlaceholderViewHolder(binding: ItemPlaceholderBinding) : VoucherViewHolder(binding.root) {
        override fun bind(item: VoucherItem) {
        }
    }

    inner class HeaderViewHolder(private val binding: ItemVoucherHeaderBinding) : VoucherViewHolder(binding.root) {
        /**
         * Items that are not a Header leave the title and click listener as a previous bind left
         * them.
         */
        override fun bind(item: VoucherItem) {
            (item as? VoucherItem.Header)?.let { viewModel ->
                binding.title.text = binding.root.resources.getString(viewModel.titleRes)

                binding.root.setOnClickListener {
                    itemClickListener.invoke(item)
                }
            }
        }
    }

    inner class NoFittingPromotionViewHolder(private val binding: ItemNoFittingPromotionBinding) :
        VoucherViewHolder(binding.root) {
        /**
         * Only the click is wired. The layout shows no item data.
         */
        override fun bind(item: VoucherItem) {
            binding.root.setOnClickListener {
                itemClickListener.invoke(item)
            }
        }
    }

    inner class InactivePromotionViewHolder(private val binding: ItemVoucherCardViewBinding) :
        VoucherViewHolder(binding.root) {
        /**
         * Binds fixed second-purchase artwork and text regardless of the item's contents. Only the
         * click target depends on the item.
         */
        override fun bind(item: VoucherItem) {
            binding.root.setOnClickListener {
                itemClickListener.invoke(item)
            }

            binding.isSelected = selectable

            binding.image.setImageResource(R.drawable.ic_discount_300)

            binding.descriptionType.text = binding.root.resources.getString(R.string.voucher_second_purchase_label)

            binding.color.tintFromResource(R.color.blue10)
            binding.available.tintFromResource(R.color.blue10)

            // Cancels any Glide request still tied to this recycled image view.
            Glide.with(AcuvueApplication.instance).clear(binding.image)
            binding.divider.isVisible = true

            // The counter and the availability badge are always hidden for inactive cards.
            binding.counter.isVisible = false
            binding.available.isVisible = false
        }
    }

    inner class PromotionViewHolder(private val binding: ItemVoucherCardViewBinding) : VoucherViewHolder(binding.root) {
        /**
         * Captured once at creation so the layout's original counter colors can be restored when
         * an item has no color.
         */
        private val defaultCounterColors = binding.counter.textColors

        override fun bind(item: VoucherItem) {
            binding.root.setOnClickListener {
                itemClickListener.invoke(item)
            }

            // A selected card is expanded. The counter block below is also hidden for selected
            // items.
            binding.isExpanded = item.isSelected
            binding.isSelected = selectable

            (item as? VoucherItem.ImageVoucherItem)?.let { data ->
                if (!data.detail.isAvailable && !isMember) {
                    data.detail.requiredToApply?.let {
                        // Sums the required amounts, with a null amount counted as 0. For example,
                        // amounts 2, null and 1 give 3, which is used both to choose the plural
                        // form and as its format argument.
                        val itemsCount = it.fold(0) { sum, productRequired -> sum + (productRequired.amount ?: 0) }
                        binding.body.text = LocalizedPlurals.instance.getRussianQuantity(
                            binding.root.context,
                            R.plurals.recommendations_buy_items_label,
                            itemsCount,
                            itemsCount
                        )
                        binding.body.isVisible = true
                    } ?: run {
                        // Requirements that are absent hide the body even for unavailable
                        // vouchers.
                        binding.body.isVisible = false
                    }
                } else {
                    binding.body.isVisible = false
                }
                binding.divider.isVisible = false

                // A missing end date uses isInvisible, so the subtitle keeps its space while
                // hidden.
                data.detail.endDate?.let {
                    binding.subtitle.text = binding.root.resources.getString(R.string.voucher_description_label, it)
                    binding.subtitle.isVisible = true
                } ?: run {
                    binding.subtitle.isInvisible = true
                }

                // These resets undo state from the previously bound item before the defaults and
                // per-name overrides are applied.
                Glide.with(AcuvueApplication.instance).clear(binding.image)
                binding.color.clearColorFilter()
                binding.available.clearColorFilter()

                binding.color.tintFromResource(R.color.blue10)
                binding.available.tintFromResource(R.color.blue10)

                binding.divider.isVisible = false

                // Special vouchers use fixed artwork and never show a counter
                when (data.detail.name) {
                    "WelcomeDiscountForFirstPurchase" -> {
                        binding.image.setImageResource(R.drawable.ic_discount_300)
                        binding.descriptionType.text = binding.root.resources.getString(R.string.voucher_first_purchase_label)

                        binding.counter.isVisible = false
                        binding.available.isVisible = false

                        // Returning here skips the counter, hex color, value text and image
                        // loading below, so the card keeps the blue10 tint set above.
                        return
                    }
                    "WelcomeDiscountForSecondPurchase" -> {
                        binding.image.setImageResource(R.drawable.ic_discount_300)
                        binding.descriptionType.text = binding.root.resources.getString(R.string.voucher_second_purchase_label)

                        binding.counter.isVisible = false
                        binding.available.isVisible = false

                        return
                    }

                    "SolutionsDiscount" -> {
                        // The solutions voucher replaces the default blue10 tint with its own
                        // color.
                        binding.color.tintFromResource(R.color.royal_blue)
                        binding.available.tintFromResource(R.color.royal_blue)

                        binding.descriptionType.text = binding.root.resources.getString(R.string.voucher_solutions_discount_label)
                        binding.image.setImageResource(R.drawable.ic_solutions_discount)

                        binding.counter.isVisible = false
                        binding.available.isVisible = false

                        return
                    }
                }

                // The counter appears only on unselected cards. In dark mode it reads
                // "count/totalCount" when totalCount exceeds 1, for example "2/5". Otherwise it
                // shows the count alone when count exceeds 1, for example "3".
                if (!item.isSelected) {
                    if (AcuvueApplication.instance.isDarkModeEnabled) {
                        if (data.detail.totalCount > 1) {
                            binding.counter.text = "${data.detail.count}/${data.detail.totalCount}"
                            binding.counter.isVisible = true
                            binding.available.isVisible = true
                        } else {
                            binding.counter.isVisible = false
                            binding.available.isVisible = false
                        }
                    } else {
                        if (data.detail.count > 1) {
                            binding.counter.text = "${data.detail.count}"
                            binding.counter.isVisible = true
                            binding.available.isVisible = true
                        } else {
                            binding.counter.isVisible = false
                            binding.available.isVisible = false
                        }
                    }
                } else {
                    binding.counter.isVisible = false
                    binding.available.isVisible = false
                }

                // A hex color tints both the color and availability views. Two specific hex values
                // get black counter text and any other value gets white. Without a color, the
                // captured defaults are restored.
                data.detail.color?.let {
                    binding.color.tintFromHex(it)
                    binding.available.tintFromHex(it)
                    if (it == "#FFA842" || it == "#FFCF4A") {
                        binding.counter.setTextColor(Color.BLACK)
                    } else {
                        binding.counter.setTextColor(Color.WHITE)
                    }
                } ?: run {
                    binding.counter.setTextColor(defaultCounterColors)
                }

                // Cashback text goes through setTextOrHide. Other voucher types always set the
                // value label.
                if (data.detail.voucherType == "CASHBACK") {
                    binding.descriptionType.setTextOrHide(binding.root.resources.getString(R.string.cashback_amount, data.detail.value))
                } else {
                    binding.descriptionType.text = binding.root.resources.getString(R.string.voucher_value_label, data.detail.value)
                }

                // The brand comes from the first product of the amount-matching rule. It is null
                // if any link in the chain is missing or the list is empty.
                val brand = data.detail.rules?.matchAmountWithProductRule?.products?.firstOrNull()?.brand

                binding.image.loadVoucherImage(data.imageRequest, brand)
            }
        }
    }

    inner class NonFittedBrandsViewHolder(private val binding: ItemVoucherNonFittedBrandsViewBinding) :
        VoucherViewHolder(binding.root) {
        override fun bind(item: VoucherItem) {
            binding.root.setOnClickListener {
                itemClickListener.invoke(item)
            }

            // In this holder, selectable drives isLoading rather than isSelected.
            binding.isLoading = selectable

            (item as? VoucherItem.NonFittedBrands)?.let { data ->
                Glide.with(AcuvueApplication.instance).clear(binding.image)
                binding.color.clearColorFilter()

                // A hex color from the voucher takes priority. Otherwise the color view falls back
                // to blue10.
                data.detail.color?.let {
                    binding.color.tintFromHex(it)
                } ?: run {
                    binding.color.tintFromResource(R.color.blue10)
                }

                if (data.detail.voucherType == "CASHBACK") {
                    binding.descriptionType.setTextOrHide(
                        binding.root.resources.getString(
                            R.string.cashback_amount,
                            data.detail.value
                        )
                    )
                } else {
                    binding.descriptionType.text =
                        binding.root.resources.getString(R.string.voucher_value_label, data.detail.value)
                }

                // The brand is looked up the same way as in PromotionViewHolder and passed with
                // the image request.
                val brand = data.detail.rules?.matchAmountWithProductRule?.products?.firstOrNull()?.brand

                binding.image.loadVoucherImage(data.imageRequest, brand)
            }
        }
    }

    inner class DiscountViewHolder(private val binding: ItemDiscountOptionBinding) :
        VoucherViewHolder(binding.root) {
        override fun bind(item: VoucherItem) {
            binding.root.setOnClickListener {
                itemClickListener.invoke(item)
            }
            binding.isSelected = selectable

            (item as? VoucherItem.Discount)?.let { viewModel ->
                binding.container.alpha = 1f
                // isEnabled mirrors the item's selection flag, so the selected discount is
                // highlighted after selectVoucher rebinds.
                binding.isEnabled = item.isSelected

                // Values other than 1000, 500 or 300 leave the icon as a previous bind set it.
                when (viewModel.detail.value) {
                    1000 -> binding.icon.setImageResource(R.drawable.ic_discount_1000)
                    500 -> binding.icon.setImageResource(R.drawable.ic_discount_500)
                    300 -> binding.icon.setImageResource(R.drawable.ic_discount_300)
                }

                binding.label.text = viewModel.detail.title
                binding.secondaryLabel.isInvisible = true

                // Replaces the listener set above with one that passes the Discount cast, which is
                // the same object as item.
                binding.root.setOnClickListener {
                    itemClickListener.invoke(viewModel)
                }
                // Alpha is reset to 1 earlier, so dimming does not carry over between rows. For
                // example, a value of 1000 with a maxValue of 500 shows at 0.4, while a value of
                // 500 stays opaque. The row remains clickable either way.
                if (viewModel.detail.value > viewModel.maxValue) {
                    binding.container.alpha = 0.4f
                }
            }
        }
    }

    inner class EmptyPromotionViewHolder(private val binding: ItemEmptyPromotionViewBinding) :
        VoucherViewHolder(binding.root) {
        override fun bind(item: VoucherItem) {
            // Only the action button reacts to clicks, not the whole row.
            binding.actionButton.setOnClickListener {
                itemClickListener.invoke(item)
            }

            (item as? VoucherItem.EmptyPromotion)?.let { viewModel ->
                binding.isEnabled = viewModel.hasPushPermission
            }
        }
    }

    companion object {
        const val SPAN_COUNT = 8
    }
}
