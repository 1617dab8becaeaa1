/*
 * Describes the GraphQL scalar Int, pairing its schema name with kotlin.Int, the Kotlin class its
 * values are read into.
 */
package apollo.jalnelor.graphql.api.type

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 0)
public class GraphQLInt() {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "Int",
      className = "kotlin.Int"
    )
  }
}
