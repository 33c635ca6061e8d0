package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Renaming this class leaves the descriptor unchanged; only the literal sets it.
 */
class ExactAmountOfProductsRuleProduct {
    companion object {
        // Type descriptor built from the schema type name
        val type: ObjectType = ObjectType("ExactAmountOfProductsRuleProduct")
    }
}
