/*
 * Maps appointment status strings to enum constants and back through rawValue. It exposes the
 * schema's four known names as an EnumType, plus a lookup that falls back to UNKNOWN__ instead of
 * throwing.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

/**
 * Input type for appointment status values.
 */
enum class StatusInput(val rawValue: String) {
    UNCONFIRMED("UNCONFIRMED"),
    CONFIRMED("CONFIRMED"),
    FITTED("FITTED"),
    CANCELLED("CANCELLED"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType(
            name = "StatusInput",
            values = listOf(
                "UNCONFIRMED",
                "CONFIRMED",
                "FITTED",
                "CANCELLED"
            )
        )

        fun knownValues(): Array<StatusInput> {
            return arrayOf(UNCONFIRMED, CONFIRMED, FITTED, CANCELLED)
        }

        /**
         * The match is exact and case-sensitive, so "confirmed" yields UNKNOWN__. The scan also
         * covers UNKNOWN__ itself.
         */
        fun safeValueOf(rawValue: String): StatusInput {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
