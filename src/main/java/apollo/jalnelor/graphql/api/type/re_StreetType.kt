package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class re_StreetType(val rawValue: String) {
  SAKANI("SAKANI"),
  TEJARI("TEJARI"),
  NO_VALUE("NO_VALUE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    // Known values only; UNKNOWN__ is the fallback and is not listed.
    val type: EnumType = EnumType(
      "re_StreetType",
      listOf(
        "SAKANI",
        "TEJARI",
        "NO_VALUE"
      )
    )

    /**
     * Any unmatched string, including a value added on the server later, yields UNKNOWN__ rather
     * than an exception.
     */
    fun fromRawValue(rawValue: String): re_StreetType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
