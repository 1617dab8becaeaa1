/*
 * Describes the selection tree for the deletePostReaction mutation. The root field takes id and
 * token arguments, each bound to an operation variable, and selects a Boolean status with a String
 * reason and reason code.
 */
package apollo.jalnelor.graphql.forum.selections

import apollo.jalnelor.graphql.forum.type.DeletePostReactionReturn
import apollo.jalnelor.graphql.forum.type.GraphQLBoolean
import apollo.jalnelor.graphql.forum.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

internal object DeletePostReactionForumMutationSelections {
  private val resultFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "status", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "notValidReason", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "notValidReasonCode", type = GraphQLString.type).build()
  )

  /**
   * The field name must match the schema's deletePostReaction exactly, because it becomes the
   * response key the result is read under.
   */
  private val deletePostReactionRootFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "deletePostReaction", type =
        DeletePostReactionReturn.type).arguments(listOf(
        CompiledArgument.Builder(name = "id", value = CompiledVariable("postId")).build(),
        CompiledArgument.Builder(name = "token", value = CompiledVariable("token")).build()
    )
    ).selections(resultFields).build()
  )

  /**
   * Only this list is public; the result list above stays private.
   */
  val selections: List<CompiledField> = deletePostReactionRootFields
}
