/*
 * Holds the three input categories, each carrying its own name as rawValue. safeValueOf maps
 * unlisted strings to UNKNOWN__, which EnumType and knownValues leave out.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

public
enum class CategoryInput(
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
    public val type: EnumType = EnumType("CategoryInput", listOf("GENERAL", "BONUSES", "UPDATES"))

    public fun knownValues(): Array<CategoryInput> = arrayOf(GENERAL, BONUSES, UPDATES)

    /**
     * Scans all constants on every call, UNKNOWN__ included.
     */
    public fun safeValueOf(rawValue: String): CategoryInput = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
