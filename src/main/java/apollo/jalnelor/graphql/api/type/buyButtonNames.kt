/*
 * Maps the GraphQL enum buyButtonNames to Kotlin constants, each carrying its exact schema string.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class buyButtonNames(
  val rawValue: String
) {
  BUY("BUY"),
  JALNELOR_BUY_REQUEST("JALNELOR_BUY_REQUEST"),
  UNKNOWN__("UNKNOWN__");
  
  companion object {
    val type: EnumType = EnumType(
      "buyButtonNames",
      listOf("BUY", "JALNELOR_BUY_REQUEST")
    )

    /**
     * Matching is exact and case-sensitive, so safeValueOf("buy") yields UNKNOWN__, as does any
     * unlisted string.
     */
    fun safeValueOf(rawValue: String): buyButtonNames = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
