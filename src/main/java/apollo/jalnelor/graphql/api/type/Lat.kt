/*
 * Declares the custom GraphQL scalar Lat, mapped to kotlin.Any, so its values carry no specific
 * Kotlin type.
 */
package apollo.jalnelor.graphql.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 0)
class Lat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Lat", "kotlin.Any")
  }
}
