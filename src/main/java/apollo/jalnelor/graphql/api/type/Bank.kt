/*
 * Maps the raw strings of the Bank schema enum to Kotlin constants. The type property lists the
 * seventeen raw values the schema knows. safeValueOf turns any string into a constant and falls
 * back to UNKNOWN__ when nothing matches.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

public enum class Bank(public val rawValue: String) {
  SNB("SNB"),
  RIYAD("RIYAD"),
  BILAD("BILAD"),
  RAJHI("RAJHI"),
  INMA("INMA"),
  SABB("SABB"),
  SAIB("SAIB"),
  JAZIRA("JAZIRA"),
  FRANSI("FRANSI"),
  ANB("ANB"),
  TAYSEER("TAYSEER"),
  IJARAH("IJARAH"),
  ABDULATIF_JAMEEL("ABDULATIF_JAMEEL"),
  TAAJEER("TAAJEER"),
  MURABAHA("MURABAHA"),
  ALYUSER("ALYUSER"),
  NO_VALUE("NO_VALUE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * UNKNOWN__ is left out of this list, so it is never described as a schema value.
     */
    public val type: EnumType = EnumType("Bank", listOf(
          "SNB", "RIYAD", "BILAD", "RAJHI", "INMA", "SABB", "SAIB", "JAZIRA", "FRANSI", "ANB",
          "TAYSEER", "IJARAH", "ABDULATIF_JAMEEL", "TAAJEER", "MURABAHA", "ALYUSER", "NO_VALUE")
        )

    /**
     * Does a linear, case-sensitive search over values(). For example, "RAJHI" yields RAJHI, while
     * "rajhi" yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Bank = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
