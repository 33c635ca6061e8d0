/*
 * Mirrors the GraphQL Status enum with four states, and safeValueOf maps any other string to
 * UNKNOWN__ so that parsing never fails.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class Status(val rawValue: String) {
  UNCONFIRMED("UNCONFIRMED"),
  CONFIRMED("CONFIRMED"),
  FITTED("FITTED"),
  CANCELLED("CANCELLED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Status",
        listOf(
        "UNCONFIRMED",
        "CONFIRMED",
        "FITTED",
        "CANCELLED",
        ))

    /**
     * UNKNOWN__ is excluded, so this array matches the four names registered in type.
     */
    fun knownValues(): Array<Status> = arrayOf(
      UNCONFIRMED,
      CONFIRMED,
      FITTED,
      CANCELLED
    )

    /**
     * A lowercase "confirmed" misses the exact-case comparison and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Status =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
