/*
 * Maps the JobsQualification wire strings to Kotlin constants, with UNKNOWN__ returned for any
 * value outside the six schema names.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class JobsQualification(
  val rawValue: String,
) {
  HIGHSCHOOL("HIGHSCHOOL"),
  DIPLOMA("DIPLOMA"),
  BACHELOR("BACHELOR"),
  MASTER("MASTER"),
  DOCTORAL("DOCTORAL"),
  OTHER("OTHER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("JobsQualification", listOf("HIGHSCHOOL", "DIPLOMA", "BACHELOR", "MASTER", "DOCTORAL", "OTHER"))

    /**
     * OTHER is a real schema value, so "OTHER" returns OTHER while "PHD" returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): JobsQualification = entries.firstOrNull{ it. rawValue == rawValue} ?: UNKNOWN__
  }
}
