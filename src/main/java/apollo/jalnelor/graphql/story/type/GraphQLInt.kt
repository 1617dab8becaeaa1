/*
 * Maps the GraphQL Int scalar to kotlin.Int, used by story item fields such as id, updateDate and
 * commentCount.
 */
package apollo.jalnelor.graphql.story.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        "Int",
        "kotlin.Int"
    )
  }
}
