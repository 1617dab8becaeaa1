/*
 * Maps the GraphQL String scalar to kotlin.String, the type behind most text fields and the signed
 * upload URL result.
 */
package apollo.jalnelor.graphql.story.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        "String",
        "kotlin.String"
    )
  }
}
