/*
 * Maps the GraphQL scalar String to kotlin.String in Apollo type descriptors.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
