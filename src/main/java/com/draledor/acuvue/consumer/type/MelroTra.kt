/*
 * Maps five fixed MelroTra values between GraphQL strings and Kotlin constants, with UNKNOWN__
 * taking any string not listed.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class MelroTra(stableRawValue: String) {
    COZY_MOMENTS("COZY_MOMENTS"),

    MAGIC("MAGIC"),

    WARM_MEETINGS("WARM_MEETINGS"),

    INSPIRATION("INSPIRATION"),

    BEAUTY("BEAUTY"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Equals the constant's own name for every entry, so name and rawValue hold the same text
     * here.
     */
    val rawValue: String

    init {
        this.rawValue = stableRawValue
    }

    companion object {
        val type = EnumType(
                name = "MelroTra",
                values = listOf(
                       "COZY_MOMENTS",
                       "MAGIC",
                       "WARM_MEETINGS",
                       "INSPIRATION",
                       "BEAUTY"
                )
        )

        fun knownValues(): Array<MelroTra> = arrayOf(
                COZY_MOMENTS,
                MAGIC,
                WARM_MEETINGS,
                INSPIRATION,
                BEAUTY
                )

        /**
         * Linear lookup by exact string: "BEAUTY" gives BEAUTY, while "Beauty" gives UNKNOWN__
         * rather than throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): MelroTra = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
