/*
 * Maps the four promo code status strings to constants; safeValueOf returns UNKNOWN__ for any
 * string that matches no rawValue, so parsing a status never throws.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class PromoCodeStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),

  INACTIVE("INACTIVE"),

  CANCELED("CANCELED"),

  EXPIRED("EXPIRED"),

  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType("PromoCodeStatus", listOf(
            "ACTIVE",
            "INACTIVE",
            "CANCELED",
            "EXPIRED"
        ))

    fun knownValues(): Array<PromoCodeStatus> = arrayOf(
            ACTIVE,
            INACTIVE,
            CANCELED,
            EXPIRED
        )

    /**
     * Scans every constant including UNKNOWN__, so the string "UNKNOWN__" also resolves to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PromoCodeStatus = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
  }
}
