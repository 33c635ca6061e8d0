/*
 * Maps the AppointmentTypeForAvailableDates enum's raw strings to Kotlin constants, with UNKNOWN__
 * covering any string the list lacks.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class AppointmentTypeForAvailableDates(
  val rawValue: String,
) {
  DEFAULT("DEFAULT"),
  CONTROL_VISIT("CONTROL_VISIT"),
  ANNUAL_EYE_CHECK("ANNUAL_EYE_CHECK"),
  /**
   * UNKNOWN__ is left out of type and knownValues, so only safeValueOf returns it.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type =
        EnumType(
            name =
                "AppointmentTypeForAvailableDates",
            values =
                listOf(
                    "DEFAULT",
                    "CONTROL_VISIT",
                    "ANNUAL_EYE_CHECK",
                ),
        )

    fun knownValues() =
        arrayOf(
            DEFAULT,
            CONTROL_VISIT,
            ANNUAL_EYE_CHECK,
        )

    /**
     * Scans every constant's rawValue; an unmatched string such as "HOME_VISIT" yields UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
