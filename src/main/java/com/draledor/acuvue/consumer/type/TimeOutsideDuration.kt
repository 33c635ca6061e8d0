/*
 * Names three daily time-outside ranges as enum constants. A companion EnumType lists the same
 * names for the schema, and a lookup maps any string outside them to UNKNOWN__.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

/**
 * Time outside on a daily basis.
 */
enum class TimeOutsideDuration(val rawValue: String) {
    LESS_THAN_1_HOUR_A_DAY("LESS_THAN_1_HOUR_A_DAY"),
    FROM_1_TO_3_HOURS_A_DAY("FROM_1_TO_3_HOURS_A_DAY"),
    MORE_THAN_3_HOURS_A_DAY("MORE_THAN_3_HOURS_A_DAY"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType(
            name = "TimeOutsideDuration",
            values = listOf(
                "LESS_THAN_1_HOUR_A_DAY",
                "FROM_1_TO_3_HOURS_A_DAY",
                "MORE_THAN_3_HOURS_A_DAY"
            )
        )

        /**
         * Excludes UNKNOWN__, so callers iterating the choices see exactly three entries.
         */
        fun knownValues(): Array<TimeOutsideDuration> {
            return arrayOf(LESS_THAN_1_HOUR_A_DAY, FROM_1_TO_3_HOURS_A_DAY, MORE_THAN_3_HOURS_A_DAY)
        }

        /**
         * Compares rawValue exactly: "MORE_THAN_3_HOURS_A_DAY" matches the third constant, while
         * "more than 3" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): TimeOutsideDuration {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
