/*
 * Mirrors the GraphQL RequestedTime enum, keeping each server string in rawValue and mapping
 * strings it does not recognise to UNKNOWN__.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class RequestedTime(val rawValue: String) {
  MORNING("MORNING"),
  AFTERNOON("AFTERNOON"),
  EVENING("EVENING"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("RequestedTime",
        listOf(
        "MORNING",
        "AFTERNOON",
        "EVENING",
        ))

    fun knownValues(): Array<RequestedTime> = arrayOf(
      MORNING,
      AFTERNOON,
      EVENING
    )

    /**
     * Scans every entry in turn, so "NIGHT" finds no match and yields UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): RequestedTime =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
