/*
 * Lists the same five channels as input values, each with its name as rawValue. Unrecognised
 * strings resolve to UNKNOWN__ in safeValueOf, and type and knownValues both omit that fallback.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

public
enum class CommPermissionInput(
  public val rawValue: String,
) {
  EMAIL("EMAIL"),
  SMS("SMS"),
  PUSH_NOTIFICATION("PUSH_NOTIFICATION"),
  MMS("MMS"),
  PHONE_CALL("PHONE_CALL"),
  /**
   * Stands for any raw value that is not listed in this enum
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CommPermissionInput", listOf("EMAIL", "SMS",
        "PUSH_NOTIFICATION", "MMS", "PHONE_CALL"))

    /**
     * Returns a fresh array on each call, in declaration order, without UNKNOWN__.
     */
    public fun knownValues(): Array<CommPermissionInput> = arrayOf(EMAIL, SMS, PUSH_NOTIFICATION, MMS,
        PHONE_CALL)

    public fun safeValueOf(rawValue: String): CommPermissionInput = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
