/*
 * Converts the three daily gadget-use ranges to and from their GraphQL strings, with UNKNOWN__
 * catching any string outside them.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class GadgetsUseDuration(stableRawValue: String) {
    LESS_THAN_1_HOUR_A_DAY("LESS_THAN_1_HOUR_A_DAY"),

    FROM_1_TO_3_HOURS_A_DAY("FROM_1_TO_3_HOURS_A_DAY"),

    MORE_THAN_3_HOURS_A_DAY("MORE_THAN_3_HOURS_A_DAY"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    val rawValue: String

    init {
        this.rawValue = stableRawValue
    }

    companion object {
        val type = EnumType(
                name = "GadgetsUseDuration",
                values = listOf(
                       "LESS_THAN_1_HOUR_A_DAY",
                       "FROM_1_TO_3_HOURS_A_DAY",
                       "MORE_THAN_3_HOURS_A_DAY"
                )
        )

        /**
         * Omits UNKNOWN__, matching the three names listed in type.
         */
        fun knownValues(): Array<GadgetsUseDuration> = arrayOf(
                LESS_THAN_1_HOUR_A_DAY,
                FROM_1_TO_3_HOURS_A_DAY,
                MORE_THAN_3_HOURS_A_DAY
                )

        /**
         * Exact, case-sensitive scan of all four constants: "FROM_1_TO_3_HOURS_A_DAY" returns that
         * constant, while "from_1_to_3_hours_a_day" or an empty string falls through to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): GadgetsUseDuration = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
