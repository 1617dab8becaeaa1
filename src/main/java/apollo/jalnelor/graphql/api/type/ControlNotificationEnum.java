/*
 * Maps lowercase raw strings to constants through an exact, case-sensitive linear search in
 * safeValueOf. So "chat" yields CHAT, while "CHAT", null or any unlisted value yields $UNKNOWN
 * instead of an exception.
 */
package apollo.jalnelor.graphql.api.type;

public enum ControlNotificationEnum {
  FOLLOW_SELLER_AD("follow_seller_ad"),
  
  ADS_FOLLOWER_TAG("ads_follower_tag"),
  
  ADS_FOLLOWED_SEARCH("ads_followed_search"),
  
  REPLAY_REPLAY("replay_replay"),
  
  REPLAY_ADS("replay_ads"),
  
  CHAT("chat"),
  
  RECOMMENDED_AD("recommended_ad"),
  
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ControlNotificationEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ControlNotificationEnum safeValueOf(String rawValue) {
    for (ControlNotificationEnum type : values()) {
      if (type.rawValue.equals(rawValue)) {
        return type;
      }
    }
    return $UNKNOWN;
  }
}
