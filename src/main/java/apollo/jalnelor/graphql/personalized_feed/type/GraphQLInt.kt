/*
 * Maps GraphQL Int, a signed 32-bit value, to kotlin.Int. Fields such as id and postDate use it.
 */
package apollo.jalnelor.graphql.personalized_feed.type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("unused")
class GraphQLInt {
  companion object {
    val intType: CustomScalarType = CustomScalarType(
    name = "Int",
    className = "kotlin.Int"
  )
  }
}
