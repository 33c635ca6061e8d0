/*
 * Mirrors MelroTra with the same five values, its own GraphQL type name and the same UNKNOWN__
 * fallback for unrecognized strings.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class MelroTraInput(stableRawValue: String) {
    COZY_MOMENTS("COZY_MOMENTS"),

    MAGIC("MAGIC"),

    WARM_MEETINGS("WARM_MEETINGS"),

    INSPIRATION("INSPIRATION"),

    BEAUTY("BEAUTY"),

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
                name = "MelroTraInput",
                values = listOf(
                       "COZY_MOMENTS",
                       "MAGIC",
                       "WARM_MEETINGS",
                       "INSPIRATION",
                       "BEAUTY"
                )
        )

        /**
         * Excludes UNKNOWN__, so iterating it yields only the five values named in type.
         */
        fun knownValues(): Array<MelroTraInput> = arrayOf(
                COZY_MOMENTS,
                MAGIC,
                WARM_MEETINGS,
                INSPIRATION,
                BEAUTY
                )

        /**
         * Checks all constants in declaration order; any string not declared here returns
         * UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): MelroTraInput = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
