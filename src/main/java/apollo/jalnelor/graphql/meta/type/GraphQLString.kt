/*
 * Maps the GraphQL String scalar onto kotlin.String; the selections use it for their text fields.
 */
package apollo.jalnelor.graphql.meta.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "String",
      "kotlin.String"
    )
  }
}
