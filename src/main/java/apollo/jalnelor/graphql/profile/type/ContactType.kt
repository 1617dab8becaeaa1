package apollo.jalnelor.graphql.profile.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum of contact kinds, along with its schema descriptor.
 */
public enum class ContactType(public val rawValue: String) {
  PHONE("PHONE"),
  EMAIL("EMAIL"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "ContactType",
      values = listOf("PHONE", "EMAIL")
    )

    /**
     * Matching is exact and case-sensitive. For example, "email" or any other unmatched string
     * returns UNKNOWN__ instead of throwing an exception.
     */
    public fun safeValueOf(rawValue: String): ContactType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
