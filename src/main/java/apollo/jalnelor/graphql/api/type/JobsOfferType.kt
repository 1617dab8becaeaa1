/*
 * Maps the JobsOfferType wire strings EMPLOYEE and JOB to constants, and returns UNKNOWN__ for any
 * other raw value.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class JobsOfferType(
  val rawValue: String,
) {
  EMPLOYEE("EMPLOYEE"),
  JOB("JOB"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("JobsOfferType", listOf("EMPLOYEE", "JOB"))

    fun fromRawValue(rawValue: String): JobsOfferType = entries.firstOrNull{ it. rawValue == rawValue} ?: UNKNOWN__
  }
}
