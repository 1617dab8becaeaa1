/*
 * Maps the raw strings of the BuyButtonStoreNames schema enum to Kotlin constants. The type
 * property lists the sixteen raw values the schema knows. safeValueOf turns a string into a
 * constant and returns UNKNOWN__ for anything unlisted.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

public enum class BuyButtonStoreNames(public val rawValue: String) {
  WAFFY("WAFFY"),
  MOJAZ("MOJAZ"),
  SYARAH("SYARAH"),
  DEFAULT("DEFAULT"),
  ZID("ZID"),
  SALLA("SALLA"),
  AYEN("AYEN"),
  BOOKING("BOOKING"),
  AIRBNB("AIRBNB"),
  GATHERN("GATHERN"),
  AQAR("AQAR"),
  AAMAR("AAMAR"),
  TRYOTO("TRYOTO"),
  DARENT("DARENT"),
  JALNELOR_BUY_REQUEST("JALNELOR_BUY_REQUEST"),
  MABET("MABET"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * UNKNOWN__ is absent here, so it is never described as a schema value.
     */
    public val type: EnumType = EnumType("BuyButtonStoreNames", listOf(
          "WAFFY", "MOJAZ", "SYARAH", "DEFAULT", "ZID", "SALLA", "AYEN", "BOOKING", "AIRBNB",
          "GATHERN", "AQAR", "AAMAR", "TRYOTO", "DARENT", "JALNELOR_BUY_REQUEST", "MABET")
        )

    /**
     * Compares strings exactly. For example, "DEFAULT" yields DEFAULT, while "default" or an empty
     * string yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): BuyButtonStoreNames = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
