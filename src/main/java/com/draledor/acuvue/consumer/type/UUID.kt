package com.draledor.acuvue.consumer.type

import r3.CustomScalarType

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
