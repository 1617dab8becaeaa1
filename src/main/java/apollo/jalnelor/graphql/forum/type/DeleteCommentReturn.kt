/*
 * Holds the schema descriptor for the GraphQL object type DeleteCommentReturn.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.ObjectType

class DeleteCommentReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeleteCommentReturn").build()
  }
}
