/*
 * Maps platform strings to ANDROID or IOS; any other string, compared exactly, becomes UNKNOWN__,
 * which the schema type and knownValues omit.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class Platform(val rawValue: String) {
  ANDROID("ANDROID"),

  IOS("IOS"),

  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType("Platform", listOf("ANDROID", "IOS"))

    fun knownValues(): Array<Platform> = arrayOf(ANDROID, IOS)

    fun safeValueOf(rawValue: String): Platform = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
  }
}
