package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

public
enum class Category(
  public val rawValue: String,
) {
  GENERAL("GENERAL"),
  BONUSES("BONUSES"),
  UPDATES("UPDATES"),
  /**
   * Stands for any raw value that is not listed in this enum
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("Category", listOf("GENERAL", "BONUSES", "UPDATES"))

    /**
     * Excludes UNKNOWN__.
     */
    public fun knownValues(): Array<Category> = arrayOf(GENERAL, BONUSES, UPDATES)

    /**
     * Case-sensitive match; "general" or any unlisted string returns UNKNOWN__ rather than
     * throwing.
     */
    public fun safeValueOf(rawValue: String): Category = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
