/*
 * Input-side twin of RequestedTime with the same three values, registered under the schema name
 * RequestedTimeInput.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class RequestedTimeInput(val rawValue: String) {
  MORNING("MORNING"),
  AFTERNOON("AFTERNOON"),
  EVENING("EVENING"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("RequestedTimeInput",
        listOf(
        "MORNING",
        "AFTERNOON",
        "EVENING",
        ))

    /**
     * UNKNOWN__ is left out, so this lists only the values the schema declares and suits choices a
     * client may send.
     */
    fun knownValues(): Array<RequestedTimeInput> = arrayOf(
      MORNING,
      AFTERNOON,
      EVENING
    )

    /**
     * An unmatched string such as "" returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): RequestedTimeInput =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
