/*
 * Mirrors the four experience values, with rawValue equal to each name. safeValueOf resolves
 * strings by a linear scan and returns UNKNOWN__ when none matches, while type and knownValues
 * exclude that fallback.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

public
enum class ClExperienceInput(
  public val rawValue: String,
) {
  LESSTHANONEYEAR("LESSTHANONEYEAR"),
  MORETHANONEYEAR("MORETHANONEYEAR"),
  DROPOUT("DROPOUT"),
  NEWWEAR("NEWWEAR"),
  /**
   * Stands for any raw value that is not listed in this enum
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ClExperienceInput", listOf("LESSTHANONEYEAR",
        "MORETHANONEYEAR", "DROPOUT", "NEWWEAR"))

    public fun knownValues(): Array<ClExperienceInput> = arrayOf(LESSTHANONEYEAR, MORETHANONEYEAR,
        DROPOUT, NEWWEAR)

    /**
     * Matching is exact, so "dropout" or " DROPOUT" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ClExperienceInput =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
