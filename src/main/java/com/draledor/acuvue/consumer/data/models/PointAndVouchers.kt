/*
 * Mutable holder for a point balance, promo id and count, two voucher lists, and purchase and
 * fitting flags, defaulting to zero, empty or false.
 */
package com.draledor.acuvue.consumer.data.models

import voucher.VoucherItem

data class PointAndVouchers(
        var promoId :Int = 0,
        var promoCount :Int = 0,
        @JvmField var balance: Int = 0,
        @JvmField var vouchers: List<Voucher> = emptyList(),
        var vouchersItem: List<VoucherItem> = arrayListOf(),
        var isHasPurchase: Boolean = false,
        var isHasFittings: Boolean = false
)
