/*
 * Maps the GraphQL ID scalar to kotlin.String, so ID values are carried as text rather than
 * numbers.
 */
package apollo.jalnelor.graphql.story.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        "ID",
        "kotlin.String"
    )
  }
}
