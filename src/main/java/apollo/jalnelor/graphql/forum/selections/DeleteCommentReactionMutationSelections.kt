/*
 * Describes the selection tree for the deleteCommentReaction mutation. The root field reads its id
 * and token arguments from the id and token operation variables. Its result selects a Boolean
 * status and two String reason fields.
 */
package apollo.jalnelor.graphql.forum.selections

import apollo.jalnelor.graphql.forum.type.DeleteCommentReactionReturn
import apollo.jalnelor.graphql.forum.type.GraphQLBoolean
import apollo.jalnelor.graphql.forum.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

internal object DeleteCommentReactionMutationSelections {
  private val resultFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "status", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "notValidReason", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "notValidReasonCode", type = GraphQLString.type).build()
  )

  /**
   * The type argument wraps onto the next line without changing the builder call. arguments() and
   * then selections() are chained on the same builder before build() produces the field.
   */
  private val deleteCommentReactionRootFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "deleteCommentReaction", type =
        DeleteCommentReactionReturn.type).arguments(listOf(
        CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build(),
        CompiledArgument.Builder(name = "token", value = CompiledVariable("token")).build()
    )
    ).selections(resultFields).build()
  )

  /**
   * Only this root list is exposed outside the object.
   */
  val selections: List<CompiledField> = deleteCommentReactionRootFields
}
