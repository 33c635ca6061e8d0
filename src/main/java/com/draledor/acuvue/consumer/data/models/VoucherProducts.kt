/*
 * Serializable value holder for a voucher's pack size, brand and amount.
 */
package com.draledor.acuvue.consumer.data.models

import java.io.Serializable

data class VoucherProducts(
    val packSize: Int? = null,
    val brand: String? = null,
    val amount: Int? = null
) : Serializable
