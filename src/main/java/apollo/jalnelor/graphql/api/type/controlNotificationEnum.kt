/*
 * Maps the GraphQL enum controlNotificationEnum to Kotlin constants whose names match the
 * lowercase schema values exactly; safeValueOf resolves raw strings to them.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class controlNotificationEnum(
  val rawValue: String
) {
  follow_seller_ad("follow_seller_ad"),
  ads_follower_tag("ads_follower_tag"),
  ads_followed_search("ads_followed_search"),
  replay_replay("replay_replay"),
  replay_ads("replay_ads"),
  chat("chat"),
  recommended_ad("recommended_ad"),
  UNKNOWN__("UNKNOWN__");
  
  companion object {
    /**
     * Lists the seven schema values, and UNKNOWN__ is left out of this list.
     */
    val type: EnumType = EnumType(
      "controlNotificationEnum",
      listOf("follow_seller_ad", "ads_follower_tag", "ads_followed_search",
          "replay_replay", "replay_ads", "chat", "recommended_ad")
    )

    /**
     * Scans all constants with a case-sensitive comparison, so "Chat" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): controlNotificationEnum = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
