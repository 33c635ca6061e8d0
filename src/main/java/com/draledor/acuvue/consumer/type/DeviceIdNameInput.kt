/*
 * Mirrors DeviceIdName for the input-side GraphQL enum DeviceIdNameInput, with identical
 * constants.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class DeviceIdNameInput(val rawValue: String) {
  IDFA("IDFA"),

  IDFV("IDFV"),

  ADVERTISING_ID("ADVERTISING_ID"),

  OAID("OAID"),

  AMAZON_AID("AMAZON_AID"),

  IMEI("IMEI"),

  /**
   * Catch-all for unrecognised strings; excluded from type and knownValues lists.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "DeviceIdNameInput",
      listOf("IDFA",
          "IDFV",
          "ADVERTISING_ID",
          "OAID",
          "AMAZON_AID",
          "IMEI")
    )

    fun knownValues(): Array<DeviceIdNameInput> = arrayOf(
        IDFA,
        IDFV,
        ADVERTISING_ID,
        OAID,
        AMAZON_AID,
        IMEI)

    /**
     * Exact, case-sensitive rawValue lookup; e.g. "OAID" returns OAID, anything unlisted returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DeviceIdNameInput = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
