/*
 * Maps the raw strings of a GraphQL enum to Kotlin constants, and falls back to UNKNOWN__ for any
 * string not listed; the companion's type names the five known values for the Apollo runtime.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class PostDisabledReasonCodes(val rawValue: String) {
  MUST_BUY_POST_VIEWS_CAMPAIGN("MUST_BUY_POST_VIEWS_CAMPAIGN"),
  POST_NEEDS_TO_BE_UPDATED("POST_NEEDS_TO_BE_UPDATED"),
  MUST_HAVE_REGA_POST_LICENSE("MUST_HAVE_REGA_POST_LICENSE"),
  AUTHOR_IDENTITY_MUST_BE_CHECKED("AUTHOR_IDENTITY_MUST_BE_CHECKED"),
  MUST_HAVE_TOURISM_RENTAL_LICENSE("MUST_HAVE_TOURISM_RENTAL_LICENSE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is absent here, so only the Kotlin enum carries it.
     */
    public val type: EnumType = EnumType(
      "PostDisabledReasonCodes",
      listOf(
        "MUST_BUY_POST_VIEWS_CAMPAIGN",
        "POST_NEEDS_TO_BE_UPDATED",
        "MUST_HAVE_REGA_POST_LICENSE",
        "AUTHOR_IDENTITY_MUST_BE_CHECKED",
        "MUST_HAVE_TOURISM_RENTAL_LICENSE"
      )
    )

    /**
     * Case-sensitive linear scan of values(): "POST_NEEDS_TO_BE_UPDATED" gives that constant,
     * while "post_needs_to_be_updated" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): PostDisabledReasonCodes = values().firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
