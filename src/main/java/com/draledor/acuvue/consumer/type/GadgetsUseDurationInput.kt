/*
 * Holds the same three daily gadget-use ranges as GadgetsUseDuration in a separate enum, with its
 * own GraphQL type name, GadgetsUseDurationInput, and the same UNKNOWN__ fallback.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class GadgetsUseDurationInput(stableRawValue: String) {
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
        /**
         * UNKNOWN__ is left out of this list and out of knownValues.
         */
        val type = EnumType(
                name = "GadgetsUseDurationInput",
                values = listOf(
                       "LESS_THAN_1_HOUR_A_DAY",
                       "FROM_1_TO_3_HOURS_A_DAY",
                       "MORE_THAN_3_HOURS_A_DAY"
                )
        )

        fun knownValues(): Array<GadgetsUseDurationInput> = arrayOf(
                LESS_THAN_1_HOUR_A_DAY,
                FROM_1_TO_3_HOURS_A_DAY,
                MORE_THAN_3_HOURS_A_DAY
                )

        /**
         * Returns the first constant whose rawValue equals the argument; because UNKNOWN__ is
         * scanned too, the string "UNKNOWN__" maps to it just like any miss.
         */
        fun safeValueOf(rawValue: String): GadgetsUseDurationInput = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
