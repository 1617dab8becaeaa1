/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean, which the selection trees use for flag
 * fields.
 */
package apollo.jalnelor.graphql.personalized_feed.type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("unused")
class GraphQLBoolean {
  companion object {
    val booleanType: CustomScalarType = CustomScalarType(
    name = "Boolean",
    className = "kotlin.Boolean"
  )
  }
}
