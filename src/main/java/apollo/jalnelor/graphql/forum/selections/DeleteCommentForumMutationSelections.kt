/*
 * Describes the selection tree for the deleteComment mutation. A single root field takes id and
 * token arguments from operation variables, and its result selects a Boolean status plus a reason
 * text and a reason code as Strings.
 */
package apollo.jalnelor.graphql.forum.selections

import apollo.jalnelor.graphql.forum.type.DeleteCommentReturn
import apollo.jalnelor.graphql.forum.type.GraphQLBoolean
import apollo.jalnelor.graphql.forum.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

internal object DeleteCommentForumMutationSelections {
  /**
   * Result shape shared with the other delete and reaction selections in this package: status
   * first, then the two reason fields.
   */
  private val resultFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "status", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "notValidReason", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "notValidReasonCode", type = GraphQLString.type).build()
  )

  private val deleteCommentRootFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "deleteComment", type = DeleteCommentReturn.type).arguments(listOf(
        CompiledArgument.Builder(name = "id", value = CompiledVariable("postId")).build(),
        CompiledArgument.Builder(name = "token", value = CompiledVariable("token")).build()
    )
    ).selections(resultFields).build()
  )

  /**
   * Entry point read by the operation; it is the root list itself.
   */
  val selections: List<CompiledField> = deleteCommentRootFields
}
