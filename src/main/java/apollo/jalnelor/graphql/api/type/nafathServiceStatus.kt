/*
 * Maps the GraphQL enum nafathServiceStatus, with five schema states, to Kotlin constants, plus
 * UNKNOWN__ as a fallback.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class nafathServiceStatus(
  val rawValue: String
) {
  NOT_INITIATED("NOT_INITIATED"),
  PENDING("PENDING"),
  VERIFIED("VERIFIED"),
  ACCEPTED("ACCEPTED"),
  REJECTED("REJECTED"),
  UNKNOWN__("UNKNOWN__");
  
  companion object {
    val type: EnumType = EnumType(
      "nafathServiceStatus",
      listOf("NOT_INITIATED", "PENDING", "VERIFIED", "ACCEPTED", "REJECTED")
    )

    /**
     * Matching is exact and case-sensitive, so any string outside the five states, such as
     * "pending", yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): nafathServiceStatus = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
