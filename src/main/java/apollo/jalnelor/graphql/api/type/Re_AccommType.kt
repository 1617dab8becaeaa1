/*
 * Maps raw strings of the Re_AccommType GraphQL enum to Kotlin constants, and falls back to
 * UNKNOWN__ for any string not listed.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class Re_AccommType(val rawValue: String) {
  FAMILY("FAMILY"),
  SINGLE("SINGLE"),
  NO_VALUE("NO_VALUE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
      "Re_AccommType",
      listOf(
        "FAMILY",
        "SINGLE",
        "NO_VALUE"
      )
    )

    /**
     * The match must be exact: "SINGLE" gives SINGLE, but "Single" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): Re_AccommType = values().firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
