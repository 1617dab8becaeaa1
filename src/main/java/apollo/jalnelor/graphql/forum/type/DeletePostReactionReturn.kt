/*
 * Holds the schema descriptor for the GraphQL object type DeletePostReactionReturn.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.ObjectType

class DeletePostReactionReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeletePostReactionReturn").build()
  }
}
