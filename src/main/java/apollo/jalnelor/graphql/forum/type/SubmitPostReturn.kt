/*
 * Gives the descriptor typing the submitPost root field in SubmitPostMutationSelections.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.ObjectType

class SubmitPostReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubmitPostReturn").build()
  }
}
