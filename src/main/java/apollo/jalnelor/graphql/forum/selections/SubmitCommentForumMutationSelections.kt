/*
 * Describes the selection tree for the submitComment mutation. The root field takes the comment,
 * postId and token arguments from operation variables. It selects a Boolean status, an Int
 * commentId and two String reason fields.
 */
package apollo.jalnelor.graphql.forum.selections

import apollo.jalnelor.graphql.forum.type.GraphQLBoolean
import apollo.jalnelor.graphql.forum.type.GraphQLInt
import apollo.jalnelor.graphql.forum.type.GraphQLString
import apollo.jalnelor.graphql.forum.type.SubmitCommentReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

internal object SubmitCommentForumMutationSelections {
  /**
   * Unlike the delete results, this result also selects commentId as an Int alongside status and
   * the two reasons.
   */
  private val resultFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "status", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "commentId", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "notValidReason", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "notValidReasonCode", type = GraphQLString.type).build()
  )

  /**
   * The comment text and the target post id arrive as variables named comment and postId. Renaming
   * an operation variable therefore requires changing the matching CompiledVariable here.
   */
  private val submitCommentRootFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "submitComment", type = SubmitCommentReturn.type).arguments(listOf(
        CompiledArgument.Builder(name = "comment", value = CompiledVariable("comment")).build(),
        CompiledArgument.Builder(name = "postId", value = CompiledVariable("postId")).build(),
        CompiledArgument.Builder(name = "token", value = CompiledVariable("token")).build()
    )
    ).selections(resultFields).build()
  )

  /**
   * Root list read by the operation.
   */
  val selections: List<CompiledField> = submitCommentRootFields
}
