/*
 * Maps the product category strings LENSES, SOLUTIONS and EYE_DROPS to constants; UNKNOWN__ takes
 * any other value and is absent from the schema type and knownValues.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class ProductType(val rawValue: String) {
  LENSES("LENSES"),

  SOLUTIONS("SOLUTIONS"),

  EYE_DROPS("EYE_DROPS"),

  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType("ProductType", listOf(
            "LENSES",
            "SOLUTIONS",
            "EYE_DROPS"
        ))

    fun knownValues(): Array<ProductType> = arrayOf(
            LENSES,
            SOLUTIONS,
            EYE_DROPS
        )

    /**
     * Matching is exact, so "Lenses" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProductType = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
  }
}
