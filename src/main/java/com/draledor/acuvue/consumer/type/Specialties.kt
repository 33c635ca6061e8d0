/*
 * Mirrors the GraphQL Specialties enum with three values, plus UNKNOWN__ for any string the server
 * sends that is not listed.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class Specialties(val rawValue: String) {
  ASTIGMATISM("ASTIGMATISM"),
  CHILDREN("CHILDREN"),
  PRESBYOPIA("PRESBYOPIA"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Specialties",
        listOf(
        "ASTIGMATISM",
        "CHILDREN",
        "PRESBYOPIA",
        ))

    /**
     * Returns only the three declared specialties and never UNKNOWN__.
     */
    fun knownValues(): Array<Specialties> = arrayOf(
      ASTIGMATISM,
      CHILDREN,
      PRESBYOPIA
    )

    /**
     * An unlisted string falls back to UNKNOWN__ without throwing.
     */
    fun safeValueOf(rawValue: String): Specialties =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
