/*
 * Maps the GraphQL Boolean scalar onto the Kotlin class kotlin.Boolean for Apollo.
 */
package apollo.jalnelor.graphql.meta.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "Boolean",
      "kotlin.Boolean"
    )
  }
}
