/*
 * Maps the raw strings PHONE and EMAIL to constants; safeValueOf scans values() with equals and
 * returns $UNKNOWN for any other string, including null, instead of throwing.
 */
package apollo.profile.type;

public enum ContactType {
  PHONE("PHONE"),

  EMAIL("EMAIL"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ContactType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static ContactType safeValueOf(String rawValue) {
    for (ContactType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
