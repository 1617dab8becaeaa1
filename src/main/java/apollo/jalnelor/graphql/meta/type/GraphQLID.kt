/*
 * Maps the GraphQL ID scalar onto kotlin.String, so IDs arrive as plain strings.
 */
package apollo.jalnelor.graphql.meta.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "ID",
      "kotlin.String"
    )
  }
}
