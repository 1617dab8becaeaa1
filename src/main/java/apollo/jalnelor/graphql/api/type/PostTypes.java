/*
 * Maps the raw strings AD and TOPIC to constants; safeValueOf matches exactly and falls back to
 * $UNKNOWN for unrecognized or null input rather than throwing.
 */
package apollo.jalnelor.graphql.api.type;

public enum PostTypes {
  AD("AD"),
  
  TOPIC("TOPIC"),
  
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PostTypes(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static PostTypes safeValueOf(String rawValue) {
    for (PostTypes type : values()) {
      if (type.rawValue.equals(rawValue)) {
        return type;
      }
    }
    return $UNKNOWN;
  }
}
