/*
 * Holds the schema descriptor for the GraphQL object type SubmitCommentReactionReturn.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.ObjectType

class SubmitCommentReactionReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubmitCommentReactionReturn").build()
  }
}
