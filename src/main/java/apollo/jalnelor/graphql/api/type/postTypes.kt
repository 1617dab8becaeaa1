/*
 * Maps the GraphQL enum postTypes to Kotlin constants, and safeValueOf returns UNKNOWN__ for any
 * unmatched string.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class postTypes(
  val rawValue: String
) {
  AD("AD"),
  TOPIC("TOPIC"),
  UNKNOWN__("UNKNOWN__");
  
  companion object {
    val type: EnumType = EnumType(
      "postTypes",
      listOf("AD", "TOPIC")
    )

    fun safeValueOf(rawValue: String): postTypes = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
