/*
 * Describes the selection tree for the submitCommentReaction mutation. The root field passes id,
 * reaction and token from operation variables and selects a Boolean status plus two String reason
 * fields.
 */
package apollo.jalnelor.graphql.forum.selections

import apollo.jalnelor.graphql.forum.type.GraphQLBoolean
import apollo.jalnelor.graphql.forum.type.GraphQLString
import apollo.jalnelor.graphql.forum.type.SubmitCommentReactionReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

internal object SubmitCommentReactionMutationSelections {
  private val resultFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "status", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "notValidReason", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "notValidReasonCode", type = GraphQLString.type).build()
  )

  /**
   * reaction is passed through as a variable whose type this file does not fix. The reaction kinds
   * selected elsewhere are named UP_VOTE and DOWN_VOTE.
   */
  private val submitCommentReactionRootFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "submitCommentReaction", type =
        SubmitCommentReactionReturn.type).arguments(listOf(
        CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build(),
        CompiledArgument.Builder(name = "reaction", value = CompiledVariable("reaction")).build(),
        CompiledArgument.Builder(name = "token", value = CompiledVariable("token")).build()
    )
    ).selections(resultFields).build()
  )

  /**
   * Only this root list is visible outside the object.
   */
  val selections: List<CompiledField> = submitCommentReactionRootFields
}
