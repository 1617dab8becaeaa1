/*
 * Describes the selection tree for a deletePost mutation. Three arguments are bound to operation
 * variables: id, reason and token. Its result is a Boolean status plus a String reason and reason
 * code.
 */
package apollo.jalnelor.graphql.forum.selections

import apollo.jalnelor.graphql.forum.type.DeletePostReturn
import apollo.jalnelor.graphql.forum.type.GraphQLBoolean
import apollo.jalnelor.graphql.forum.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

internal object DeletePostForumMutationSelections {
  /**
   * The same three result fields appear in every delete and reaction selection in this package.
   */
  private val resultFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "status", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "notValidReason", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "notValidReasonCode", type = GraphQLString.type).build()
  )

  /**
   * GraphQL matches arguments by name, so the order of this list does not change which value
   * reaches which argument.
   */
  private val deletePostRootFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "deletePost", type = DeletePostReturn.type).arguments(listOf(
        CompiledArgument.Builder(name = "id", value = CompiledVariable("postId")).build(),
        CompiledArgument.Builder(name = "reason", value = CompiledVariable("reason")).build(),
        CompiledArgument.Builder(name = "token", value = CompiledVariable("token")).build()
    )
    ).selections(resultFields).build()
  )

  /**
   * Root list read by the operation that uses these selections.
   */
  val selections: List<CompiledField> = deletePostRootFields
}
