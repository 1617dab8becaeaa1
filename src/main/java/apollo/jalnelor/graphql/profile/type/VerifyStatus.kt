/*
 * Lists the GraphQL VerifyStatus values as Kotlin constants, each carrying the exact string the
 * server sends.
 */
package apollo.jalnelor.graphql.profile.type

import com.apollographql.apollo3.api.EnumType

enum class VerifyStatus(val rawValue: String) {
    UNDER_REVIEW("UNDER_REVIEW"),
    FAILED("FAILED"),
    VERIFIED("VERIFIED"),
    EXPIRED("EXPIRED"),
    NOT_VERIFIED("NOT_VERIFIED"),
    DELETED("DELETED"),
    UNKNOWN__("UNKNOWN__")
    ;
    companion object {
        /**
         * The schema type names the six server values; UNKNOWN__ is not among them.
         */
        val type: EnumType = EnumType("VerifyStatus", listOf("UNDER_REVIEW","FAILED","VERIFIED","EXPIRED","NOT_VERIFIED","DELETED"))

        // Values this client does not know map to UNKNOWN__
        fun fromRawValue(rawValue: String): VerifyStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
