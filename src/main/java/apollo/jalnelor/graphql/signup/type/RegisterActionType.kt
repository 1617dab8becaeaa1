/*
 * Lists the registration action kinds, each holding its JSON string. UNKNOWN__ catches strings
 * that are not listed.
 */
package apollo.jalnelor.graphql.signup.type

import com.apollographql.apollo3.api.EnumType

public enum class RegisterActionType(public val rawValue: String) {
  SIGNUP_MOBILE("SIGNUP_MOBILE"),
  SIGNUP_EMAIL("SIGNUP_EMAIL"),
  CHANGE_MOBILE("CHANGE_MOBILE"),
  CHANGE_EMAIL("CHANGE_EMAIL"),
  FORGET_MOBILE("FORGET_MOBILE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Only the five known values are listed here, not UNKNOWN__.
     */
    public val type: EnumType = EnumType("RegisterActionType", listOf("SIGNUP_MOBILE", "SIGNUP_EMAIL", "CHANGE_MOBILE", "CHANGE_EMAIL", "FORGET_MOBILE"))

    /**
     * Case-sensitive lookup by rawValue. Any other string, including an empty one, falls back to
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): RegisterActionType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
