/*
 * Maps the JobsContractType wire strings to Kotlin constants, with UNKNOWN__ standing in for any
 * value the listed names do not cover.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class JobsContractType(
  val rawValue: String,
) {
  FULLTIME("FULLTIME"),
  PARTTIME("PARTTIME"),
  TEMPORARY("TEMPORARY"),
  OTHER("OTHER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("JobsContractType", listOf("FULLTIME", "PARTTIME", "TEMPORARY", "OTHER"))

    /**
     * Scans entries in order, so an unlisted value such as "INTERN" matches nothing and returns
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): JobsContractType = entries.firstOrNull{ it. rawValue == rawValue} ?: UNKNOWN__
  }
}
