/*
 * Maps the JobsExperienceLevel wire strings to Kotlin constants, with UNKNOWN__ standing in for
 * any value the schema list lacks.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class JobsExperienceLevel(
  val rawValue: String,
) {
  INTERNSHIP("INTERNSHIP"),
  FRESHGRAD("FRESHGRAD"),
  INTERMEDIATE("INTERMEDIATE"),
  SENIOR("SENIOR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("JobsExperienceLevel", listOf("INTERNSHIP", "FRESHGRAD", "INTERMEDIATE", "SENIOR"))

    /**
     * Matching is exact and case-sensitive, so "senior" finds no entry and falls back to
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): JobsExperienceLevel = entries.firstOrNull{ it. rawValue == rawValue} ?: UNKNOWN__
  }
}
