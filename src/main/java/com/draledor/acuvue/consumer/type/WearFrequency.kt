/*
 * Converts between the strings of the GraphQL enum WearFrequency and Kotlin constants: safeValueOf
 * reads an incoming string, rawValue gives the string back, and UNKNOWN__ takes any string that
 * matches no constant.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class WearFrequency(val rawValue: String) {
    LESS_THAN_1_DAY_A_WEEK("LESS_THAN_1_DAY_A_WEEK"),
    FROM_2_TO_3_DAYS_A_WEEK("FROM_2_TO_3_DAYS_A_WEEK"),
    FROM_3_TO_4_DAYS_A_WEEK("FROM_3_TO_4_DAYS_A_WEEK"),
    FROM_5_TO_6_DAYS_A_WEEK("FROM_5_TO_6_DAYS_A_WEEK"),
    ALL_7_DAYS_A_WEEK("ALL_7_DAYS_A_WEEK"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "WearFrequency",
            listOf(
            	"LESS_THAN_1_DAY_A_WEEK",
            	"FROM_2_TO_3_DAYS_A_WEEK",
            	"FROM_3_TO_4_DAYS_A_WEEK",
            	"FROM_5_TO_6_DAYS_A_WEEK",
            	"ALL_7_DAYS_A_WEEK"
            )
        )

        fun knownValues(): Array<WearFrequency> {
            return arrayOf(
            	LESS_THAN_1_DAY_A_WEEK,
            	FROM_2_TO_3_DAYS_A_WEEK,
            	FROM_3_TO_4_DAYS_A_WEEK,
            	FROM_5_TO_6_DAYS_A_WEEK,
            	ALL_7_DAYS_A_WEEK
            )
        }

        fun safeValueOf(rawValue: String): WearFrequency {
            // An exact, case-sensitive match over all six constants, UNKNOWN__ included, so
            // "ALL_7_DAYS_A_WEEK" yields ALL_7_DAYS_A_WEEK and "all_7_days_a_week" yields
            // UNKNOWN__ instead of throwing the way valueOf would.
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
