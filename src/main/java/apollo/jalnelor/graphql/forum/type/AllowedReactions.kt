package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.EnumType

enum class AllowedReactions(
  val rawValue: String,
) {
  UP_VOTE("UP_VOTE"),
  DOWN_VOTE("DOWN_VOTE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * Matching is exact and case-sensitive, so "up_vote" maps to UNKNOWN__.
   */
  companion object {
    /**
     * Creates an instant of [AllowedReactions] with the given [rawValue] or [UNKNOWN__]
     * if the value is unknown.
     */
    @Suppress("NestedBlockDepth")
    fun fromRawValue(rawValue: String): AllowedReactions = when (rawValue) {
      "UP_VOTE" -> UP_VOTE
      "DOWN_VOTE" -> DOWN_VOTE
      else -> UNKNOWN__
    }

    /**
     * UNKNOWN__ is left out because it is only the fallback.
     */
    val type: EnumType = EnumType("AllowedReactions", listOf("UP_VOTE", "DOWN_VOTE"))
  }
}
