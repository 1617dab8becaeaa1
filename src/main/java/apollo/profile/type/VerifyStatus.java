/*
 * Maps six raw status strings to constants, each raw value equal to its constant name; safeValueOf
 * scans values() linearly and falls back to $UNKNOWN for unmatched or null input, e.g. "verified"
 * gives $UNKNOWN.
 */
package apollo.profile.type;

public enum VerifyStatus {
  UNDER_REVIEW("UNDER_REVIEW"),

  FAILED("FAILED"),

  VERIFIED("VERIFIED"),

  EXPIRED("EXPIRED"),

  NOT_VERIFIED("NOT_VERIFIED"),

  DELETED("DELETED"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VerifyStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static VerifyStatus safeValueOf(String rawValue) {
    for (VerifyStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
