/*
 * Maps raw strings of the Re_AdvertiserType GraphQL enum to Kotlin constants; type lists the four
 * known values, without UNKNOWN__.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class Re_AdvertiserType(val rawValue: String) {
  OWNER("OWNER"),
  OFFICE("OFFICE"),
  WASEET("WASEET"),
  NO_VALUE("NO_VALUE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
      "Re_AdvertiserType",
      listOf(
        "OWNER",
        "OFFICE",
        "WASEET",
        "NO_VALUE"
      )
    )

    /**
     * Case-sensitive scan over values(): "OWNER" gives OWNER, while "owner" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): Re_AdvertiserType = values().firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
