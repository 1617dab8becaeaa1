/*
 * Lists the statuses a statusTypes value can take and maps raw GraphQL strings onto them.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class statusTypes(val rawValue: String) {
  WAITING_TO_START("WAITING_TO_START"),
  RUNNING("RUNNING"),
  STOPPED("STOPPED"),
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    // Known values only; UNKNOWN__ is the fallback and is not listed.
    val type: EnumType = EnumType(
      "statusTypes",
      listOf(
        "WAITING_TO_START",
        "RUNNING",
        "STOPPED",
        "COMPLETED"
      )
    )

    /**
     * Scans every constant in turn. Any unrecognized string maps to UNKNOWN__ instead of throwing.
     */
    fun fromRawValue(rawValue: String): statusTypes = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
