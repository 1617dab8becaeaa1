package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.EnumType

public enum class AllowedReactions(public val rawValue: String) {
  UP_VOTE("UP_VOTE"),
  DOWN_VOTE("DOWN_VOTE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("AllowedReactions", listOf("UP_VOTE", "DOWN_VOTE"))

    public fun safeValueOf(rawValue: String): AllowedReactions = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
