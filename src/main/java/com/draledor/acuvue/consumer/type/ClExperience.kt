/*
 * Converts experience strings such as "DROPOUT" into enum constants via safeValueOf, falling back
 * to UNKNOWN__ for anything unlisted. The companion's type and knownValues name only the four real
 * values.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

public
enum class ClExperience(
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
    public val type: EnumType = EnumType("ClExperience", listOf("LESSTHANONEYEAR", "MORETHANONEYEAR",
        "DROPOUT", "NEWWEAR"))

    public fun knownValues(): Array<ClExperience> = arrayOf(LESSTHANONEYEAR, MORETHANONEYEAR, DROPOUT,
        NEWWEAR)

    /**
     * Passing "UNKNOWN__" itself also returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ClExperience = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
