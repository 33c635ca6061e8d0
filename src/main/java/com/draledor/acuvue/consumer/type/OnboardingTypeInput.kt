/*
 * Mirrors the onboarding kinds on the input side, with the same two values and the UNKNOWN__
 * fallback, which safeValueOf returns when no constant matches.
 */
package com.draledor.acuvue.consumer.type

import graphql.EnumType

enum class OnboardingTypeInput(val rawValue: String) {
  NEWCOMER_ONBOARDING("NEWCOMER_ONBOARDING"),
  CURRENT_WEARER_ONBOARDING("CURRENT_WEARER_ONBOARDING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "OnboardingTypeInput",
        values = listOf(
          "NEWCOMER_ONBOARDING",
          "CURRENT_WEARER_ONBOARDING"
        )
        )

    /**
     * Leaves out UNKNOWN__, so callers iterate only the values named in type.
     */
    fun knownValues(): Array<OnboardingTypeInput> = arrayOf(
      NEWCOMER_ONBOARDING,
      CURRENT_WEARER_ONBOARDING
      )

    fun safeValueOf(rawValue: String): OnboardingTypeInput = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
