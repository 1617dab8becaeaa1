package apollo.jalnelor.graphql.profile.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum of profile kinds, along with its schema descriptor.
 */
public enum class ProfileType(public val rawValue: String) {
  STORE("STORE"),
  USER("USER"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "ProfileType",
      values = listOf("STORE", "USER")
    )

    /**
     * Matching is exact and case-sensitive. For example, "user" or any other unmatched string
     * returns UNKNOWN__ instead of throwing an exception.
     */
    public fun safeValueOf(rawValue: String): ProfileType = values().firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
