/*
 * Maps the MobileConfigurationType strings FEATURE and APP to Kotlin constants, with UNKNOWN__ as
 * the fallback that type and knownValues both leave out.
 */
package com.draledor.acuvue.consumer.type

import graphql.EnumType

enum class MobileConfigurationType(val rawValue: String) {
  FEATURE("FEATURE"),
  APP("APP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MobileConfigurationType", listOf("FEATURE", "APP"))

    fun knownValues(): Array<MobileConfigurationType> = arrayOf(FEATURE, APP)

    /**
     * Exact, case-sensitive scan of values(): "APP" gives APP, while "app" or "BETA" gives
     * UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): MobileConfigurationType {
      val types = values()
      var result: MobileConfigurationType? = null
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
