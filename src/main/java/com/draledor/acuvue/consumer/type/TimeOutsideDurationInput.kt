/*
 * Mirrors TimeOutsideDuration's three ranges under the separate schema name
 * TimeOutsideDurationInput. The two enums share raw strings but are distinct Kotlin types, so
 * converting between them can go through rawValue and safeValueOf.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

/**
 * Input for time outside on a daily basis.
 */
enum class TimeOutsideDurationInput(val rawValue: String) {
    LESS_THAN_1_HOUR_A_DAY("LESS_THAN_1_HOUR_A_DAY"),
    FROM_1_TO_3_HOURS_A_DAY("FROM_1_TO_3_HOURS_A_DAY"),
    MORE_THAN_3_HOURS_A_DAY("MORE_THAN_3_HOURS_A_DAY"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * The name here differs from TimeOutsideDuration's type, though the values list is
         * identical.
         */
        val type: EnumType = EnumType(
            name = "TimeOutsideDurationInput",
            values = listOf(
                "LESS_THAN_1_HOUR_A_DAY",
                "FROM_1_TO_3_HOURS_A_DAY",
                "MORE_THAN_3_HOURS_A_DAY"
            )
        )

        fun knownValues(): Array<TimeOutsideDurationInput> {
            return arrayOf(LESS_THAN_1_HOUR_A_DAY, FROM_1_TO_3_HOURS_A_DAY, MORE_THAN_3_HOURS_A_DAY)
        }

        /**
         * Returns UNKNOWN__ rather than throwing when no rawValue matches.
         */
        fun safeValueOf(rawValue: String): TimeOutsideDurationInput {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
