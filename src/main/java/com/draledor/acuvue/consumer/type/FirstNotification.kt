/*
 * Maps the schema enum FirstNotification onto Kotlin constants, with UNKNOWN__ standing in for any
 * raw string outside the known five.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class FirstNotification(val rawValue: String) {
  NONE("NONE"),
  ONE_DAY("ONE_DAY"),
  TWO_DAY("TWO_DAY"),
  THREE_DAY("THREE_DAY"),
  FIVE_DAY("FIVE_DAY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FirstNotification", listOf("NONE", "ONE_DAY", "TWO_DAY", "THREE_DAY",
          "FIVE_DAY"))

    fun knownValues(): Array<FirstNotification> {
      return arrayOf(
        NONE,
        ONE_DAY,
        TWO_DAY,
        THREE_DAY,
        FIVE_DAY
      )
    }

    /**
     * Compares against all constants in declaration order, so "FOUR_DAY" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FirstNotification {
      return values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
