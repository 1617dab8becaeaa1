/*
 * Turns the GraphQL enum CarPeriodicInspectionStatus into Kotlin constants that keep their wire
 * strings.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class CarPeriodicInspectionStatus(val rawValue: String) {
    ACTIVE("ACTIVE"),
    NOT_ACTIVE("NOT_ACTIVE"),
    NO_VALUE("NO_VALUE"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * UNKNOWN__ is absent here, so the schema type lists three values.
         */
        val type = EnumType(
          name = "CarPeriodicInspectionStatus",
          values = listOf("ACTIVE", "NOT_ACTIVE", "NO_VALUE")
        )

        /**
         * Any string unequal to every rawValue, for example "INACTIVE", returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): CarPeriodicInspectionStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
