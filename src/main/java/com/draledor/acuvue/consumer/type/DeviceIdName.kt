/*
 * Maps the GraphQL enum DeviceIdName to Kotlin constants carrying their wire strings.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class DeviceIdName(val rawValue: String) {
  IDFA("IDFA"),

  IDFV("IDFV"),

  ADVERTISING_ID("ADVERTISING_ID"),

  OAID("OAID"),

  AMAZON_AID("AMAZON_AID"),

  IMEI("IMEI"),

  /**
   * Fallback for unlisted strings; omitted from type and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "DeviceIdName",
      listOf("IDFA",
          "IDFV",
          "ADVERTISING_ID",
          "OAID",
          "AMAZON_AID",
          "IMEI")
    )

    fun knownValues(): Array<DeviceIdName> = arrayOf(
        IDFA,
        IDFV,
        ADVERTISING_ID,
        OAID,
        AMAZON_AID,
        IMEI)

    /**
     * Matches rawValue exactly across all constants; e.g. "imei" finds no match, so yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DeviceIdName = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
