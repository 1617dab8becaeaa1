/*
 * Maps the schema enum SellOrWaiver's raw strings to constants, returning UNKNOWN__ for unlisted
 * strings.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class SellOrWaiver(val rawValue: String) {
    SELL("SELL"),
    WAIVER("WAIVER"),
    NO_VALUE("NO_VALUE"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists the three schema values only, without UNKNOWN__.
         */
        val type: EnumType = EnumType(
            name = "SellOrWaiver",
            values = listOf("SELL", "WAIVER", "NO_VALUE")
        )

        /**
         * Exact match: "SELL" gives SELL, "sell" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): SellOrWaiver = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
