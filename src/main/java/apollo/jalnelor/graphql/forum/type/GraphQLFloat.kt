/*
 * Maps the GraphQL scalar Float to kotlin.Double, not kotlin.Float, in descriptors.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
