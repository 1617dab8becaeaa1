/*
 * Maps the raw strings STORE and USER to constants; safeValueOf matches by exact, case-sensitive
 * string, so "store" or null both give $UNKNOWN rather than an exception.
 */
package apollo.profile.type;

public enum ProfileType {
  STORE("STORE"),

  USER("USER"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProfileType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static ProfileType safeValueOf(String rawValue) {
    for (ProfileType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
