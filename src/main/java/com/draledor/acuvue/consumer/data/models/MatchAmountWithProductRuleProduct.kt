/*
 * One product entry with a nullable amount, pack size and brand, all serializable.
 */
package com.draledor.acuvue.consumer.data.models

import java.io.Serializable

data class MatchAmountWithProductRuleProduct(
    val amount: Int?,
    val packSize: Int?,
    val brand: String?,
) : Serializable
