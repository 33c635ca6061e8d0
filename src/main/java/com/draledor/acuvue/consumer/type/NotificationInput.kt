/*
 * Maps the NotificationInput strings NONE through FIVE_DAY to Kotlin constants; safeValueOf turns
 * any unmatched string into UNKNOWN__, which type and knownValues both omit.
 */
package com.draledor.acuvue.consumer.type

import graphql.EnumType

enum class NotificationInput(val rawValue: String) {
  NONE("NONE"),
  ONE_DAY("ONE_DAY"),
  TWO_DAY("TWO_DAY"),
  THREE_DAY("THREE_DAY"),
  FIVE_DAY("FIVE_DAY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("NotificationInput", listOf("NONE", "ONE_DAY", "TWO_DAY",
        "THREE_DAY", "FIVE_DAY"))

    fun knownValues(): Array<NotificationInput> = arrayOf(NONE, ONE_DAY, TWO_DAY, THREE_DAY,
        FIVE_DAY)

    /**
     * Comparison is whole-string and case-sensitive, so "TWO_DAY" gives TWO_DAY, while "two_day"
     * or "FOUR_DAY" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): NotificationInput {
      val types = values()
      var result: NotificationInput? = null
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
