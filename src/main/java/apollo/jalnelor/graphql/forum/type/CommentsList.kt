/*
 * Holds the schema descriptor for the GraphQL object type CommentsList.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.ObjectType

class CommentsList {
  companion object {
    val type: ObjectType = ObjectType.Builder("CommentsList").build()
  }
}
