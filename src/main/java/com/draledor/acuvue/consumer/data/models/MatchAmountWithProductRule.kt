/*
 * Wraps an optional product list that is null by default and Java-serializable.
 */
package com.draledor.acuvue.consumer.data.models

import java.io.Serializable

data class MatchAmountWithProductRule(
    val products: List<MatchAmountWithProductRuleProduct>? = null,

    ) : Serializable
