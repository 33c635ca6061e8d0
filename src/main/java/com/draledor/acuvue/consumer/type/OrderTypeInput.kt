/*
 * Maps order type strings to enum constants; safeValueOf falls back to UNKNOWN__, which both the
 * schema type and knownValues leave out.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class OrderTypeInput(val rawValue: String) {
  CLICK_TO_COLLECT("CLICK_TO_COLLECT"),

  DELIVERY("DELIVERY"),

  ONLINE_SHOP("ONLINE_SHOP"),

  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType("OrderTypeInput", listOf(
            "CLICK_TO_COLLECT",
            "DELIVERY",
            "ONLINE_SHOP"
        ))

    fun knownValues(): Array<OrderTypeInput> = arrayOf(
            CLICK_TO_COLLECT,
            DELIVERY,
            ONLINE_SHOP
        )

    /**
     * The match is exact and case-sensitive, so "delivery" yields UNKNOWN__ and never throws.
     */
    fun safeValueOf(rawValue: String): OrderTypeInput = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
  }
}
