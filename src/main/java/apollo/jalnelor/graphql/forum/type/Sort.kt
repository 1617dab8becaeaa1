package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.EnumType

enum class Sort(
  val rawValue: String,
) {
  ASC("ASC"),
  DESC("DESC"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * Matching is exact, so "asc" or an empty string yields UNKNOWN__ and never throws.
   */
  companion object {
    /**
     * Creates an instant of [Sort] with the given [rawValue] or [UNKNOWN__]
     * if the value is unknown.
     */
    @Suppress("NestedBlockDepth")
    fun fromRawValue(rawValue: String): Sort = when (rawValue) {
      "ASC" -> ASC
      "DESC" -> DESC
      else -> UNKNOWN__
    }

    /**
     * UNKNOWN__ is omitted because it is only the fallback.
     */
    val type: EnumType = EnumType("Sort", listOf("ASC", "DESC"))
  }
}
