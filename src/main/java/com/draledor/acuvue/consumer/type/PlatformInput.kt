package com.draledor.acuvue.consumer.type

import r3.u_2

enum class PlatformInput(val rawValue: String) {
  ANDROID("ANDROID"),

  IOS("IOS"),

  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = u_2("PlatformInput", listOf("ANDROID", "IOS"))

    fun knownValues(): Array<PlatformInput> = arrayOf(ANDROID, IOS)

    /**
     * Unmatched or differently cased input, including empty, falls back to UNKNOWN__ without
     * throwing.
     */
    fun safeValueOf(rawValue: String): PlatformInput = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
  }
}
