/*
 * Holds the schema descriptor for the GraphQL object type SubmitCommentReturn.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.ObjectType

class SubmitCommentReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubmitCommentReturn").build()
  }
}
