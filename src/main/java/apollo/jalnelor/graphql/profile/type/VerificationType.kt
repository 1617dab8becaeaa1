/*
 * Lists the GraphQL VerificationType values as Kotlin constants. The companion's EnumType names
 * the three server values and leaves out UNKNOWN__, which fromRawValue falls back to.
 */
package apollo.jalnelor.graphql.profile.type

import com.apollographql.apollo3.api.EnumType

enum class VerificationType(val rawValue: String) {
    RAYAH("RAYAH"),
    WATHIQCR("WATHIQCR"),
    NAFATH("NAFATH"),
    UNKNOWN__("UNKNOWN__")
    ;
    companion object {
        val type: EnumType = EnumType("VerificationType", listOf("RAYAH","WATHIQCR","NAFATH"))

        // Values this client does not know map to UNKNOWN__
        fun fromRawValue(rawValue: String): VerificationType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
