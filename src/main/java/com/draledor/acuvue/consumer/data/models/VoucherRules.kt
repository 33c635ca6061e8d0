/*
 * Serializable wrapper holding an optional amount-matching rule for a voucher.
 */
package com.draledor.acuvue.consumer.data.models

import java.io.Serializable

data class VoucherRules(
    val matchAmountWithProductRule: MatchAmountWithProductRule? = null
) : Serializable
