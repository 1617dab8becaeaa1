/*
 * Maps raw strings of the Re_Direction GraphQL enum to Kotlin constants, and falls back to
 * UNKNOWN__ for any string not listed.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class Re_Direction(val rawValue: String) {
  NORTH("NORTH"),
  SOUTH("SOUTH"),
  EAST("EAST"),
  WEST("WEST"),
  SOUTHEAST("SOUTHEAST"),
  SOUTHWEST("SOUTHWEST"),
  NORTHEAST("NORTHEAST"),
  NORTHWEST("NORTHWEST"),
  STREETS3("STREETS3"),
  STREETS4("STREETS4"),
  NO_VALUE("NO_VALUE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the eleven schema values, with NO_VALUE included and UNKNOWN__ left out.
     */
    public val type: EnumType = EnumType(
      "Re_Direction",
      listOf(
        "NORTH",
        "SOUTH",
        "EAST",
        "WEST",
        "SOUTHEAST",
        "SOUTHWEST",
        "NORTHEAST",
        "NORTHWEST",
        "STREETS3",
        "STREETS4",
        "NO_VALUE"
      )
    )

    /**
     * Each call scans all twelve constants in order: "NORTHWEST" gives NORTHWEST, while
     * "northwest" or any unlisted string gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): Re_Direction = values().firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
