/*
 * Represents five communication channels by their raw string names. safeValueOf maps a string to
 * its channel or to UNKNOWN__, and the companion's type and knownValues cover the five channels
 * only.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

public
enum class CommPermission(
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
    public val type: EnumType = EnumType("CommPermission", listOf("EMAIL", "SMS",
        "PUSH_NOTIFICATION", "MMS", "PHONE_CALL"))

    public fun knownValues(): Array<CommPermission> = arrayOf(EMAIL, SMS, PUSH_NOTIFICATION, MMS,
        PHONE_CALL)

    /**
     * For example, "SMS" gives SMS, but "Sms" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): CommPermission = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
