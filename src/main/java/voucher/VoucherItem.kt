package voucher

import androidx.annotation.StringRes
import com.bumptech.glide.load.model.GlideUrl
import com.draledor.acuvue.consumer.data.models.Voucher

/** One row of the points screen's offers list. */
sealed class VoucherItem(val type: Int) {

    var isSelected: Boolean = false

    /** The voucher's display order; rows without a voucher have 0. */
    open fun getOrder(): Int = 0

    /** The key the list comparators sort by; null for rows without a voucher. */
    open fun sortKey(): Int? = null

    /** A row that carries a voucher; detail is that voucher. */
    abstract class WithVoucher(type: Int, val voucher: Voucher) : VoucherItem(type) {
        val detail: Voucher get() = voucher
        override fun getOrder(): Int = voucher.order
        override fun sortKey(): Int? = voucher.order
    }

    object Placeholder : VoucherItem(ItemType.PLACEHOLDER.type)

    class Header(@StringRes val titleRes: Int) : VoucherItem(ItemType.HEADER.type)

    /** The header shown above the second welcome voucher. */
    object Header2 : VoucherItem(ItemType.HEADER.type)

    class ImageVoucherItem(voucher: Voucher, val imageRequest: GlideUrl?) :
        WithVoucher(ItemType.PROMOTION.type, voucher)

    class NonFittedBrands(voucher: Voucher, val imageRequest: GlideUrl?) :
        WithVoucher(ItemType.NON_FITTED_BRANDS.type, voucher)

    /** A discount the points balance can pay for; options above maxValue are shown dimmed. */
    open class Discount(voucher: Voucher, val balance: Int, val hasFittings: Boolean) :
        WithVoucher(ItemType.DISCOUNT.type, voucher) {
        val maxValue: Int get() = balance
    }

    class DiscountVoucherItem(voucher: Voucher, balance: Int, hasFittings: Boolean) :
        Discount(voucher, balance, hasFittings)

    object InfoItem : VoucherItem(ItemType.INFO.type)

    object EmptyPromotion : VoucherItem(ItemType.EMPTY_PROMOTION.type) {
        var hasPushPermission: Boolean = false
    }

    class EmptyOffers(val hasPushPermission: Boolean) : VoucherItem(ItemType.EMPTY_PROMOTION.type)

    object NoFittings : VoucherItem(ItemType.NO_FITTING_PROMOTION.type)
}
