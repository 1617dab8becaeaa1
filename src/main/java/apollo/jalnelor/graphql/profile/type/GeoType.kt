/*
 * Enum of geometry kinds, with POINT as the only real value and UNKNOWN__ as the fallback.
 */
package apollo.jalnelor.graphql.profile.type

import com.apollographql.apollo3.api.EnumType

public enum class GeoType(public val rawValue: String) {
  POINT("POINT"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "GeoType",
      values = listOf("POINT")
    )

    /**
     * Only the exact string "POINT" matches; any other string, including "point", returns
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): GeoType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
