/*
 * Enumerates six store types for the schema, converting strings to constants with safeValueOf and
 * back with rawValue. The companion EnumType and knownValues list the same six names in the same
 * order, without UNKNOWN__.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

/**
 * Allowed types
 */
enum class StoreType(val rawValue: String) {
    RETAILER("RETAILER"),
    FITTER("FITTER"),
    HYBRID("HYBRID"),
    VENDING("VENDING"),
    INTERNET("INTERNET"),
    DELIVERY("DELIVERY"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType(
            name = "StoreType",
            values = listOf(
                "RETAILER",
                "FITTER",
                "HYBRID",
                "VENDING",
                "INTERNET",
                "DELIVERY"
            )
        )

        fun knownValues(): Array<StoreType> {
            return arrayOf(RETAILER, FITTER, HYBRID, VENDING, INTERNET, DELIVERY)
        }

        /**
         * A linear scan over all seven constants; "hybrid" in lower case falls through to
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): StoreType {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
