/*
 * Maps the GraphQL enum CarGear to Kotlin constants, each keeping its wire string.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class CarGear(val rawValue: String) {
    MANUAL("MANUAL"),
    AUTO("AUTO"),
    NO_VALUE("NO_VALUE"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type = EnumType(
          name = "CarGear",
          values = listOf("MANUAL", "AUTO", "NO_VALUE")
        )


        /**
         * Unmatched input, such as "MANUAL " with a trailing space, falls back to UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): CarGear = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
