/*
 * Declares the Timestamp custom scalar, mapped to kotlin.Any, so no specific Kotlin type is
 * imposed.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.CustomScalarType

class Timestamp {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            "Timestamp",
            "kotlin.Any"
        )
    }
}
