/*
 * Maps the GraphQL scalar Int to kotlin.Int in Apollo type descriptors.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
