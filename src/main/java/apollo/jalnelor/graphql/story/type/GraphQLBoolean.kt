/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean, the type shared by status and every Boolean
 * mutation result.
 */
package apollo.jalnelor.graphql.story.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        "Boolean",
        "kotlin.Boolean"
    )
  }
}
