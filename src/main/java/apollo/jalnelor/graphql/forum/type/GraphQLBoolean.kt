/*
 * Maps the GraphQL scalar Boolean to kotlin.Boolean in Apollo type descriptors.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
