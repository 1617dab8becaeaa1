/*
 * Maps three raw strings to constants, with NO_VALUE treated as an ordinary listed value.
 * safeValueOf returns $UNKNOWN when the string matches none of them, null included.
 */
package apollo.jalnelor.graphql.api.type;

public enum Re_StreetType {
  SAKANI("SAKANI"),
  
  TEJARI("TEJARI"),
  
  NO_VALUE("NO_VALUE"),
  
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Re_StreetType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static Re_StreetType safeValueOf(String rawValue) {
    for (Re_StreetType type : values()) {
      if (type.rawValue.equals(rawValue)) {
        return type;
      }
    }
    return $UNKNOWN;
  }
}
