/*
 * Maps the GraphQL enum closeCommentsEnum, with values ENABLE and DISABLE, to Kotlin constants.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class closeCommentsEnum(
  val rawValue: String
) {
  ENABLE("ENABLE"),
  DISABLE("DISABLE"),
  /**
   * UNKNOWN__ is absent from the schema list below and catches any unrecognised string.
   */
  UNKNOWN__("UNKNOWN__");
  
  companion object {
    val type: EnumType = EnumType(
      "closeCommentsEnum",
      listOf("ENABLE", "DISABLE")
    )

    fun safeValueOf(rawValue: String): closeCommentsEnum = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
