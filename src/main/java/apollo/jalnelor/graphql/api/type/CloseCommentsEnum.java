/*
 * Maps the raw strings ENABLE and DISABLE to constants. safeValueOf does an exact, case-sensitive
 * match and returns $UNKNOWN for any other string, null included, instead of throwing.
 */
package apollo.jalnelor.graphql.api.type;

public enum CloseCommentsEnum {
  ENABLE("ENABLE"),
  
  DISABLE("DISABLE"),
  
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CloseCommentsEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static CloseCommentsEnum safeValueOf(String rawValue) {
    for (CloseCommentsEnum type : values()) {
      if (type.rawValue.equals(rawValue)) {
        return type;
      }
    }
    return $UNKNOWN;
  }
}
