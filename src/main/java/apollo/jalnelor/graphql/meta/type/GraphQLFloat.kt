/*
 * Maps the GraphQL Float scalar onto kotlin.Double, so Float values arrive as doubles.
 */
package apollo.jalnelor.graphql.meta.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "Float",
      "kotlin.Double"
    )
  }
}
