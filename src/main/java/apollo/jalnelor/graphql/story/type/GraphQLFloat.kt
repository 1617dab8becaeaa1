/*
 * Maps the GraphQL Float scalar to kotlin.Double, not kotlin.Float; the progress field in the
 * stories selection uses it.
 */
package apollo.jalnelor.graphql.story.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        "Float",
        "kotlin.Double"
    )
  }
}
