/*
 * Maps the schema enum Re_VillaType's raw strings to Kotlin constants, with UNKNOWN__ as the
 * fallback so unlisted strings still parse.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class Re_VillaType(val rawValue: String) {
    SINGLE("SINGLE"),
    DUPLEX("DUPLEX"),
    TOWNHOUSE("TOWNHOUSE"),
    WITH_APARTMENT("WITH_APARTMENT"),
    NO_VALUE("NO_VALUE"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only the schema values; UNKNOWN__ is client-side and left out.
         */
        val type: EnumType = EnumType(
            name = "Re_VillaType",
            values = listOf("SINGLE", "DUPLEX", "TOWNHOUSE", "WITH_APARTMENT", "NO_VALUE")
        )

        /**
         * Matching is exact and case-sensitive: "DUPLEX" gives DUPLEX, "duplex" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): Re_VillaType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
