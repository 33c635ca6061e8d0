package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The companion initializes once, on class load, so callers share one descriptor.
 */
class ExactAmountOfProductsRule {
    companion object {
        // Type descriptor built from the schema type name
        val type: ObjectType = ObjectType("ExactAmountOfProductsRule")
    }
}
