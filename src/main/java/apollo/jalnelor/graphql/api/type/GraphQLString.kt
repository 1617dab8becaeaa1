/*
 * Describes the GraphQL scalar String, pairing its schema name with kotlin.String, the Kotlin
 * class its values are read into.
 */
package apollo.jalnelor.graphql.api.type

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 0)
public class GraphQLString() {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "String",
      className = "kotlin.String"
    )
  }
}
