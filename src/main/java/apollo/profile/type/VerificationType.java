/*
 * Maps the raw strings RAYAH and WATHIQCR to constants; safeValueOf returns the constant whose raw
 * value equals the input, and $UNKNOWN when none does, so unrecognized values never throw.
 */
package apollo.profile.type;

public enum VerificationType {
  RAYAH("RAYAH"),

  WATHIQCR("WATHIQCR"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VerificationType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static VerificationType safeValueOf(String rawValue) {
    for (VerificationType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
