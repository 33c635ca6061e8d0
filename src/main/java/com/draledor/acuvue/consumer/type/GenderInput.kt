/*
 * Same mapping as the output gender enum under the name GenderInput, with UNKNOWN__ absent from
 * type and knownValues.
 */
package com.draledor.acuvue.consumer.type

import graphql.EnumType

enum class GenderInput(public val rawValue: String) {
  MALE("MALE"),
  FEMALE("FEMALE"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "GenderInput",
      values = listOf("MALE", "FEMALE")
    )

    public fun knownValues(): Array<GenderInput> = arrayOf(
      MALE,
      FEMALE
    )

    /**
     * Case-sensitive, so "Female" falls back to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): GenderInput = values().find { it.rawValue == rawValue
        }
        ?: UNKNOWN__
  }
}
