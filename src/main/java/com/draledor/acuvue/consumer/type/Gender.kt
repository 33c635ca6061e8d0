/*
 * Maps gender strings to enum constants, with UNKNOWN__ as a fallback that the schema type and
 * knownValues both leave out.
 */
package com.draledor.acuvue.consumer.type

import graphql.EnumType

enum class Gender(public val rawValue: String) {
  MALE("MALE"),
  FEMALE("FEMALE"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "Gender",
      values = listOf("MALE", "FEMALE")
    )

    public fun knownValues(): Array<Gender> = arrayOf(
      MALE,
      FEMALE
    )

    /**
     * Exact, case-sensitive match, so "male" yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Gender = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
