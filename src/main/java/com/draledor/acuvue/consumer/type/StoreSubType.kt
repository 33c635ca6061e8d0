/*
 * Enumerates the two store subtypes, with each constant's rawValue equal to its name. They come
 * with a schema EnumType and a string lookup that never throws.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

/**
 * Allowed subtypes
 */
enum class StoreSubType(val rawValue: String) {
    CLINIC_HYBRID("CLINIC_HYBRID"),
    RETAILER_HYBRID("RETAILER_HYBRID"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType(
            name = "StoreSubType",
            values = listOf(
                "CLINIC_HYBRID",
                "RETAILER_HYBRID"
            )
        )

        /**
         * Leaves out UNKNOWN__, matching the names listed in type.
         */
        fun knownValues(): Array<StoreSubType> {
            return arrayOf(CLINIC_HYBRID, RETAILER_HYBRID)
        }

        /**
         * Any unmatched string, such as "CLINIC", returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): StoreSubType {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
