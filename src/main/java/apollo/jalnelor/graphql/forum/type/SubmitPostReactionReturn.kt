/*
 * Gives the descriptor typing the submitPostReaction root field in
 * SubmitPostReactionForumMutationSelections.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.ObjectType

class SubmitPostReactionReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubmitPostReactionReturn").build()
  }
}
