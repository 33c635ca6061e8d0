/*
 * Distinguishes PERSONAL from ADVERTISING under the schema enum named Type, with UNKNOWN__ as the
 * fallback for strings outside those two.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class Type(val rawValue: String) {
    PERSONAL("PERSONAL"),
    ADVERTISING("ADVERTISING"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType(
            name = "Type",
            values = listOf(
                "PERSONAL",
                "ADVERTISING"
            )
        )

        /**
         * Omits UNKNOWN__; only the two schema names are returned.
         */
        fun knownValues(): Array<Type> {
            return arrayOf(PERSONAL, ADVERTISING)
        }

        /**
         * Case-sensitive: "personal" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Type {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
