/*
 * Maps onboarding status strings to enum constants, with UNKNOWN__ as the catch-all for any string
 * that matches no constant; the schema type and knownValues both list only the five real statuses.
 */
package com.draledor.acuvue.consumer.type

import graphql.EnumType

enum class OnboardingStatusInput(val rawValue: String) {
  NOT_ELIGIBLE("NOT_ELIGIBLE"),
  ELIGIBLE("ELIGIBLE"),
  STARTED("STARTED"),
  COMPLETED("COMPLETED"),
  EXPIRED("EXPIRED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "OnboardingStatusInput",
        values = listOf(
          "NOT_ELIGIBLE",
          "ELIGIBLE",
          "STARTED",
          "COMPLETED",
          "EXPIRED"
        )
        )

    fun knownValues(): Array<OnboardingStatusInput> = arrayOf(
      NOT_ELIGIBLE,
      ELIGIBLE,
      STARTED,
      COMPLETED,
      EXPIRED
      )

    /**
     * Matching is exact and case-sensitive on rawValue, so "completed" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OnboardingStatusInput = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
