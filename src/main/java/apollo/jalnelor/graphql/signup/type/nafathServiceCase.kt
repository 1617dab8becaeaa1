package apollo.jalnelor.graphql.signup.type

import com.apollographql.apollo3.api.EnumType

enum class nafathServiceCase(val rawValue: String) {
  LOGIN("LOGIN"),
  IDENTITY_CHECK("IDENTITY_CHECK"),
  /**
   * An enum value of nafathServiceCase that is not part of the schema for this operation
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out because it stands for values the schema lacks.
     */
    val type: EnumType = EnumType("nafathServiceCase",
          listOf("LOGIN", "IDENTITY_CHECK"))

    /**
     * Any unmatched string, including an empty one, yields UNKNOWN__ instead of throwing.
     */
    fun fromRawValue(rawValue: String): nafathServiceCase {
      return nafathServiceCase.values().firstOrNull { it.rawValue  == rawValue }
      ?: UNKNOWN__
    }
  }
}
