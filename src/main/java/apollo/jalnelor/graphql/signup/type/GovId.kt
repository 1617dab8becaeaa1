/*
 * Maps the schema scalar GovId to the Kotlin type name kotlin.Any, so its values are typed only
 * loosely.
 */
package apollo.jalnelor.graphql.signup.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 0)
class GovId {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "GovId",
      "kotlin.Any"
    )
  }
}
