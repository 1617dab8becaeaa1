/*
 * Maps the GraphQL Float scalar to kotlin.Double, matching Float's double precision.
 */
package apollo.jalnelor.graphql.personalized_feed.type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("unused")
class GraphQLFloat {
  companion object {
    val floatType: CustomScalarType = CustomScalarType(
    name = "Float",
    className = "kotlin.Double"
  )
  }
}
