/*
 * Maps the GraphQL enum CarOrRelated onto constants, adding UNKNOWN__ for strings the schema list
 * below does not contain.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class CarOrRelated(val rawValue: String) {
    CAR("CAR"),
    CAR_ACCESSORY("CAR_ACCESSORY"),
    CAR_PART("CAR_PART"),
    NO_VALUE("NO_VALUE"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type = EnumType(
          name = "CarOrRelated",
          values = listOf("CAR", "CAR_ACCESSORY", "CAR_PART", "NO_VALUE")
        )

        /**
         * Compares each constant's rawValue exactly, so "car" yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): CarOrRelated = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
