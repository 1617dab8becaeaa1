/*
 * Lists the action kinds for verification codes. Each constant holds the exact string sent over
 * JSON, and UNKNOWN__ stands in for any string not listed.
 */
package apollo.jalnelor.graphql.signup.type

import com.apollographql.apollo3.api.EnumType

public enum class ActionVerificationCode(public val rawValue: String) {
  REGISTER_MOBILE("REGISTER_MOBILE"),
  REGISTER_EMAIL("REGISTER_EMAIL"),
  CHANGE_MOBILE("CHANGE_MOBILE"),
  CHANGE_EMAIL("CHANGE_EMAIL"),
  FORGET_MOBILE("FORGET_MOBILE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The EnumType lists the five known values and leaves out UNKNOWN__.
     */
    public val type: EnumType = EnumType("ActionVerificationCode", listOf("REGISTER_MOBILE", "REGISTER_EMAIL", "CHANGE_MOBILE", "CHANGE_EMAIL", "FORGET_MOBILE"))

    /**
     * Linear search over values() with case-sensitive comparison. For example, "register_mobile"
     * matches nothing and gives UNKNOWN__ instead of throwing as valueOf would.
     */
    public fun safeValueOf(rawValue: String): ActionVerificationCode = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
