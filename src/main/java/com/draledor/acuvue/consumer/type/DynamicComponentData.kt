package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The literal must stay spelled exactly as the schema type name.
 */
class DynamicComponentData {
    companion object {
        // Type descriptor built from the schema type name
        val type: ObjectType = ObjectType("DynamicComponentData")
    }
}
