package com.draledor.acuvue.consumer.type

import t1.D_2

/**
 * The companion initializes once, on class load, so callers share one descriptor.
 */
class ExactAmountOfProductsRule {
    companion object {
        // Type descriptor built from the schema type name
        val type: D_2 = D_2("ExactAmountOfProductsRule")
    }
}
