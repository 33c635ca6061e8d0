/*
 * Maps the schema enum FrequencyOfUsage onto Kotlin constants, with UNKNOWN__ absorbing any raw
 * value the client doesn't recognise.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class FrequencyOfUsage(val rawValue: String) {
  EVERYDAY("EVERYDAY"),
  FIVEDAYS("FIVEDAYS"),
  THREETOFOURDAYS("THREETOFOURDAYS"),
  ONETOTWODAYS("ONETOTWODAYS"),
  LESSTHANONEDAY("LESSTHANONEDAY"),
  IDONTKNOW("IDONTKNOW"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FrequencyOfUsage", listOf("EVERYDAY", "FIVEDAYS", "THREETOFOURDAYS",
          "ONETOTWODAYS", "LESSTHANONEDAY", "IDONTKNOW"))

    /**
     * Returns the six schema-defined constants in declaration order, excluding UNKNOWN__ just as
     * the EnumType list does.
     */
    fun knownValues(): Array<FrequencyOfUsage> {
      return arrayOf(
        EVERYDAY,
        FIVEDAYS,
        THREETOFOURDAYS,
        ONETOTWODAYS,
        LESSTHANONEDAY,
        IDONTKNOW
      )
    }

    /**
     * Rescans values() on each call; "EVERYDAY" returns EVERYDAY, while "everyday" returns
     * UNKNOWN__ because the match is case-sensitive.
     */
    fun safeValueOf(rawValue: String): FrequencyOfUsage {
      return values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
