/*
 * Maps the schema enum FitType onto Kotlin constants for Apollo. The companion keeps the schema
 * name list, the known constants and a lookup that never throws on unexpected server values.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class FitType(val rawValue: String) {
  UPGRADE("UPGRADE"),
  NEW("NEW"),
  ADJUSTMENT("ADJUSTMENT"),
  NON_REIMBURSABLE_UPGRADE("NON_REIMBURSABLE_UPGRADE"),
  ANNUAL_EYE_CHECK("ANNUAL_EYE_CHECK"),
  CONTROL_VISIT("CONTROL_VISIT"),
  AUTO("AUTO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the seven schema names and leaves out UNKNOWN__, matching knownValues; adding a
     * constant means updating both.
     */
    val type: EnumType = EnumType("FitType", listOf("UPGRADE", "NEW", "ADJUSTMENT", "NON_REIMBURSABLE_UPGRADE",
          "ANNUAL_EYE_CHECK", "CONTROL_VISIT", "AUTO"))

    fun knownValues(): Array<FitType> {
      return arrayOf(
        UPGRADE,
        NEW,
        ADJUSTMENT,
        NON_REIMBURSABLE_UPGRADE,
        ANNUAL_EYE_CHECK,
        CONTROL_VISIT,
        AUTO
      )
    }

    /**
     * Any unmatched input, such as an empty string, yields UNKNOWN__ instead of the exception
     * valueOf would throw.
     */
    fun safeValueOf(rawValue: String): FitType {
      return values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
