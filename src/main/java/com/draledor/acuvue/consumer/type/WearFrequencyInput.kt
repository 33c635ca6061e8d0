/*
 * Mirrors WearFrequency for the GraphQL enum WearFrequencyInput, with the same five options, the
 * same UNKNOWN__ fallback and the same lookup, but as a separate Kotlin type, so a constant of one
 * cannot be passed where the other is expected.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class WearFrequencyInput(val rawValue: String) {
    LESS_THAN_1_DAY_A_WEEK("LESS_THAN_1_DAY_A_WEEK"),
    FROM_2_TO_3_DAYS_A_WEEK("FROM_2_TO_3_DAYS_A_WEEK"),
    FROM_3_TO_4_DAYS_A_WEEK("FROM_3_TO_4_DAYS_A_WEEK"),
    FROM_5_TO_6_DAYS_A_WEEK("FROM_5_TO_6_DAYS_A_WEEK"),
    ALL_7_DAYS_A_WEEK("ALL_7_DAYS_A_WEEK"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "WearFrequencyInput",
            listOf(
            	"LESS_THAN_1_DAY_A_WEEK",
            	"FROM_2_TO_3_DAYS_A_WEEK",
            	"FROM_3_TO_4_DAYS_A_WEEK",
            	"FROM_5_TO_6_DAYS_A_WEEK",
            	"ALL_7_DAYS_A_WEEK"
            )
        )

        /**
         * Returns the five constants whose names appear in type; UNKNOWN__ is left out here just
         * as it is left out of that list.
         */
        fun knownValues(): Array<WearFrequencyInput> {
            return arrayOf(
            	LESS_THAN_1_DAY_A_WEEK,
            	FROM_2_TO_3_DAYS_A_WEEK,
            	FROM_3_TO_4_DAYS_A_WEEK,
            	FROM_5_TO_6_DAYS_A_WEEK,
            	ALL_7_DAYS_A_WEEK
            )
        }

        fun safeValueOf(rawValue: String): WearFrequencyInput {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
