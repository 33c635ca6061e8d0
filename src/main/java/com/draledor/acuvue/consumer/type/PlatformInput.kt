/*
 * Holds the same two values as Platform under the schema name PlatformInput; safeValueOf returns
 * UNKNOWN__ when no rawValue matches exactly.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class PlatformInput(val rawValue: String) {
  ANDROID("ANDROID"),

  IOS("IOS"),

  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType("PlatformInput", listOf("ANDROID", "IOS"))

    fun knownValues(): Array<PlatformInput> = arrayOf(ANDROID, IOS)

    fun safeValueOf(rawValue: String): PlatformInput = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
  }
}
