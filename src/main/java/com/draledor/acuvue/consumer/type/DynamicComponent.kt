package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Has no instance members; its companion carries the shared type descriptor.
 */
class DynamicComponent {
    companion object {
        // Type descriptor built from the schema type name
        val type: ObjectType = ObjectType("DynamicComponent")
    }
}
