/*
 * Maps the GraphQL enum nafathServiceCase to Kotlin constants, with UNKNOWN__ for unrecognised
 * strings.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class nafathServiceCase(
  val rawValue: String
) {
  LOGIN("LOGIN"),
  IDENTITY_CHECK("IDENTITY_CHECK"),
  UNKNOWN__("UNKNOWN__");
  
  companion object {
    val type: EnumType = EnumType(
      "nafathServiceCase",
      listOf("LOGIN", "IDENTITY_CHECK")
    )

    /**
     * Matching is exact, so "login" in lowercase returns UNKNOWN__ rather than LOGIN.
     */
    fun safeValueOf(rawValue: String): nafathServiceCase = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
