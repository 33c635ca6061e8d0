package com.draledor.acuvue.consumer.type

import t1.D_2

/**
 * Renaming this class leaves the descriptor unchanged; only the literal sets it.
 */
class ExactAmountOfProductsRuleProduct {
    companion object {
        // Type descriptor built from the schema type name
        val type: D_2 = D_2("ExactAmountOfProductsRuleProduct")
    }
}
