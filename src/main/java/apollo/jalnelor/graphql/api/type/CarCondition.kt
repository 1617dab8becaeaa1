/*
 * Maps the raw strings of the CarCondition schema enum to Kotlin constants. The type property
 * lists eight known values, and safeValueOf falls back to UNKNOWN__ for anything else.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

public enum class CarCondition(public val rawValue: String) {
  NEW("NEW"),
  USED("USED"),
  DAMGED("DAMGED"),
  NO_VALUE("NO_VALUE"),
  USED_AS_NEW("USED_AS_NEW"),
  USED_EXCELLENT("USED_EXCELLENT"),
  USED_GOOD("USED_GOOD"),
  USED_NOT_GOOD("USED_NOT_GOOD"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("CarCondition", listOf(
          "NEW", "USED", "DAMGED", "NO_VALUE", "USED_AS_NEW", "USED_EXCELLENT", "USED_GOOD",
          "USED_NOT_GOOD")
        )

    /**
     * Does an exact, case-sensitive match. For example, "USED_GOOD" yields USED_GOOD, while
     * "used_good" yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): CarCondition = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
