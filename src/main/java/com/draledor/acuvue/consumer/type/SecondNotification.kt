/*
 * Mirrors the GraphQL SecondNotification enum, covering NONE plus four day offsets, and UNKNOWN__
 * absorbs strings it does not list.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class SecondNotification(val rawValue: String) {
  NONE("NONE"),
  ONE_DAY("ONE_DAY"),
  TWO_DAY("TWO_DAY"),
  THREE_DAY("THREE_DAY"),
  FIVE_DAY("FIVE_DAY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema registration omits UNKNOWN__, since only these five strings are valid on the
     * wire.
     */
    val type: EnumType = EnumType("SecondNotification",
        listOf(
        "NONE",
        "ONE_DAY",
        "TWO_DAY",
        "THREE_DAY",
        "FIVE_DAY",
        ))

    fun knownValues(): Array<SecondNotification> = arrayOf(
      NONE,
      ONE_DAY,
      TWO_DAY,
      THREE_DAY,
      FIVE_DAY
    )

    /**
     * Matches on rawValue, so "FOUR_DAY" maps to UNKNOWN__ while "TWO_DAY" maps to TWO_DAY.
     */
    fun safeValueOf(rawValue: String): SecondNotification =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
