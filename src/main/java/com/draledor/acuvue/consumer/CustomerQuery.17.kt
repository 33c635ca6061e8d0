package com.draledor.acuvue.consumer

import r3.I_2

class CustomerQuery : I_2 {


    /**
     * Every field and list element is nullable, so callers must null-check each value. startDate
     * and endDate are typed Any?, so no date type is enforced here.
     */
    data class VoucherByAuthId(
        val allowedProducts: List<String?>?,
        val brand: String?,
        val brands: List<Brand1?>?,
        val color: String?,
        val count: Int?,
        val createdAt: String?,
        val description: String?,
        val endDate: Any?,
        val externalLink: String?,
        val image: String?,
        val imageUrl: String?,
        val name: String?,
        val packSize: Int?,
        val requiresFitting: Boolean?,
        val rules: Rules?,
        val startDate: Any?,
        val title: String?,
        val totalCount: Int?,
        val type: String?,
        val value: Int?,
        val voucherType: String?
    )

    /**
     * Holds a smaller field set than VoucherByAuthId, and its brands use Brand2 rather than
     * Brand1.
     */
    data class Voucher(
        val name: String?,
        val type: String?,
        val voucherType: String?,
        val value: Int?,
        val brand: String?,
        val brands: List<Brand2?>?
    )

    /**
     * Its brands use Brand4, so these lists are not interchangeable with the other voucher types.
     */
    data class Voucher1(
        val allowedProducts: List<String?>?,
        val name: String?,
        val requiresFitting: Boolean?,
        val type: String?,
        val voucherType: String?,
        val value: Int?,
        val title: String?,
        val description: String?,
        val brands: List<Brand4?>?
    )
}
