/*
 * Maps the GraphQL enum CarFuel to Kotlin constants, each keeping its wire string.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class CarFuel(val rawValue: String) {
    GASOLINE("GASOLINE"),
    DIESEL("DIESEL"),
    HYBRID("HYBRID"),
    ELECTRIC("ELECTRIC"),
    NO_VALUE("NO_VALUE"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * UNKNOWN__ is left out of this list, so the schema type knows five values.
         */
        val type = EnumType(
          name = "CarFuel",
          values = listOf("GASOLINE", "DIESEL", "HYBRID", "ELECTRIC", "NO_VALUE")
        )


        /**
         * Matching is exact and case-sensitive, so "gasoline" or any unlisted string returns
         * UNKNOWN__ instead of throwing.
         */
        fun fromRawValue(rawValue: String): CarFuel = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
