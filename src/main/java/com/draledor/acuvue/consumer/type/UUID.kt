package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The UUID scalar type, mapped to `kotlin.Any`.
 */
class UUID() {
    companion object {
        /**
         * Values are typed kotlin.Any, so consumers must cast them themselves.
         */
        val type: CustomScalarType = CustomScalarType("UUID", "kotlin.Any")
    }
}
