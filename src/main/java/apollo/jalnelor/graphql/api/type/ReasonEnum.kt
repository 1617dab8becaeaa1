/*
 * Maps the schema enum ReasonEnum's raw strings to Kotlin constants, falling back to UNKNOWN__ for
 * any string not listed.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class ReasonEnum(val rawValue: String) {
    SPAM("SPAM"),
    HACKED("HACKED"),
    HARASSMENT("HARASSMENT"),
    SEXUAL("SEXUAL"),
    NOT_ALLOWED_POSTS("NOT_ALLOWED_POSTS"),
    NOT_ALLOWED_COMMENTS("NOT_ALLOWED_COMMENTS"),
    NOT_ALLOWED_PM("NOT_ALLOWED_PM"),
    SCAM("SCAM"),
    OTHER("OTHER"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds the nine schema values; UNKNOWN__ is excluded because the schema does not define
         * it.
         */
        val type: EnumType = EnumType(
            name = "ReasonEnum",
            values = listOf("SPAM", "HACKED", "HARASSMENT", "SEXUAL", "NOT_ALLOWED_POSTS", "NOT_ALLOWED_COMMENTS",
                    "NOT_ALLOWED_PM", "SCAM", "OTHER")
        )

        /**
         * Scans values() linearly and compares exactly, so "SCAM" gives SCAM while "scam" or ""
         * gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): ReasonEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
