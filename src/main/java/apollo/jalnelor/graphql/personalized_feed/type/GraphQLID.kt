/*
 * Maps the GraphQL ID scalar to kotlin.String, so IDs are handled as text even when numeric.
 */
package apollo.jalnelor.graphql.personalized_feed.type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("unused")
class GraphQLID {
  companion object {
    val idType: CustomScalarType = CustomScalarType(
    name = "ID",
    className = "kotlin.String"
  )
  }
}
