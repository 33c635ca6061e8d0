/*
 * Maps the OnboardingStatus strings NOT_ELIGIBLE, ELIGIBLE, STARTED, COMPLETED and EXPIRED to
 * Kotlin constants, using UNKNOWN__ as the fallback for unmatched strings.
 */
package com.draledor.acuvue.consumer.type

import graphql.EnumType

enum class OnboardingStatus(val rawValue: String) {
  NOT_ELIGIBLE("NOT_ELIGIBLE"),
  ELIGIBLE("ELIGIBLE"),
  STARTED("STARTED"),
  COMPLETED("COMPLETED"),
  EXPIRED("EXPIRED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("OnboardingStatus", listOf("NOT_ELIGIBLE", "ELIGIBLE", "STARTED",
        "COMPLETED", "EXPIRED"))

    fun knownValues(): Array<OnboardingStatus> = arrayOf(NOT_ELIGIBLE, ELIGIBLE, STARTED, COMPLETED,
        EXPIRED)

    /**
     * Exact match over values(): "STARTED" gives STARTED, while "Started" or "PAUSED" gives
     * UNKNOWN__ instead of an exception.
     */
    fun safeValueOf(rawValue: String): OnboardingStatus {
      val types = values()
      var result: OnboardingStatus? = null
      for (i in types.indices) {
        val it = types[i]
        if (it.rawValue == rawValue) {
          result = it
          break
        }
      }
      return result ?: UNKNOWN__
    }
  }
}
