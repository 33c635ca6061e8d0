/*
 * Mirrors FrequencyOfUsage with identical raw values under the separate schema name
 * FrequencyOfUsageInput, so the two enums don't convert into each other implicitly.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class FrequencyOfUsageInput(val rawValue: String) {
  EVERYDAY("EVERYDAY"),
  FIVEDAYS("FIVEDAYS"),
  THREETOFOURDAYS("THREETOFOURDAYS"),
  ONETOTWODAYS("ONETOTWODAYS"),
  LESSTHANONEDAY("LESSTHANONEDAY"),
  IDONTKNOW("IDONTKNOW"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Its name string must match the schema's input enum exactly, since it differs from
     * FrequencyOfUsage only by this name.
     */
    val type: EnumType = EnumType("FrequencyOfUsageInput", listOf("EVERYDAY", "FIVEDAYS", "THREETOFOURDAYS",
          "ONETOTWODAYS", "LESSTHANONEDAY", "IDONTKNOW"))

    fun knownValues(): Array<FrequencyOfUsageInput> {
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
     * Unmatched strings return UNKNOWN__, so callers must check for it before sending the value
     * back.
     */
    fun safeValueOf(rawValue: String): FrequencyOfUsageInput {
      return values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
