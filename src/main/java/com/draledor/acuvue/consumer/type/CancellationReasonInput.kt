/*
 * Maps cancellation-reason strings to enum constants and back through rawValue, which matches each
 * constant's name. safeValueOf turns any unlisted string into UNKNOWN__, and the companion's
 * EnumType and knownValues list only the five real reasons.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

/**
 * A cancellation reason
 */
public
enum class CancellationReasonInput(
  public val rawValue: String,
) {
  NOT_CALL_BACK("NOT_CALL_BACK"),
  HIGH_PRICE("HIGH_PRICE"),
  LONG_DELIVERY("LONG_DELIVERY"),
  BOUGHT_IN_ANOTHER_PLACE("BOUGHT_IN_ANOTHER_PLACE"),
  OTHER("OTHER"),
  /**
   * Stands for any raw value that is not listed in this enum
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CancellationReasonInput", listOf("NOT_CALL_BACK", "HIGH_PRICE",
        "LONG_DELIVERY", "BOUGHT_IN_ANOTHER_PLACE", "OTHER"))

    public fun knownValues(): Array<CancellationReasonInput> = arrayOf(NOT_CALL_BACK, HIGH_PRICE,
        LONG_DELIVERY, BOUGHT_IN_ANOTHER_PLACE, OTHER)

    /**
     * The match is exact and case-sensitive, so "other" yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): CancellationReasonInput =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
