/*
 * Maps the GraphQL Int scalar onto the Kotlin class kotlin.Int.
 */
package apollo.jalnelor.graphql.meta.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "Int",
      "kotlin.Int"
    )
  }
}
