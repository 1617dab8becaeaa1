/*
 * Maps GraphQL String to kotlin.String. List fields wrap it with list() rather than declaring a
 * separate type.
 */
package apollo.jalnelor.graphql.personalized_feed.type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("unused")
class GraphQLString {
  companion object {
    val stringType: CustomScalarType = CustomScalarType(
    name = "String",
    className = "kotlin.String"
  )
  }
}
