/*
 * Enumerates the two onboarding kinds plus UNKNOWN__, which is left out of both the schema type's
 * value list and knownValues.
 */
package com.draledor.acuvue.consumer.type

import graphql.EnumType

enum class OnboardingType(val rawValue: String) {
  NEWCOMER_ONBOARDING("NEWCOMER_ONBOARDING"),
  CURRENT_WEARER_ONBOARDING("CURRENT_WEARER_ONBOARDING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "OnboardingType",
        values = listOf(
          "NEWCOMER_ONBOARDING",
          "CURRENT_WEARER_ONBOARDING"
        )
        )

    fun knownValues(): Array<OnboardingType> = arrayOf(
      NEWCOMER_ONBOARDING,
      CURRENT_WEARER_ONBOARDING
      )

    /**
     * A string equal to no rawValue, such as "newcomer_onboarding", returns UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): OnboardingType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
