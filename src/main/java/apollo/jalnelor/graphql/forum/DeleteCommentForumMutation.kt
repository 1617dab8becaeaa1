/*
 * Describes a GraphQL mutation that deletes a comment, following the same flow as the query
 * classes. Apollo calls serializeVariables to send token and postId and calls adapter to parse the
 * reply into Data and DeleteComment. The reply reports a status flag plus a reason text and reason
 * code, all of which may be null.
 */
package apollo.jalnelor.graphql.forum

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.forum.adapter.DeleteCommentForumMutation_ResponseAdapter
import apollo.jalnelor.graphql.forum.adapter.DeleteCommentForumMutation_VariablesAdapter
import apollo.jalnelor.graphql.forum.selections.DeleteCommentForumMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both arguments are non-null and have no defaults, so they are not wrapped in Optional and are
 * always supplied.
 */
@StabilityInferred(parameters = 0)
class DeleteCommentForumMutation(
  val token: String,
  val postId: Int,
) : Mutation<DeleteCommentForumMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteCommentForumMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data response adapter so it can read the reply's JSON object.
   */
  override fun adapter(): Adapter<Data> = DeleteCommentForumMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.forum.type.Mutation.type
  ).selections(
      DeleteCommentForumMutationSelections.selections
  ).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteCommentForumMutation) return false
    // Equality depends only on the two arguments, matching hashCode.
    return token == other.token && postId == other.postId
  }

  /**
   * With token hash h and postId 7, for example, the result is h × 31 + 7, and Int overflow wraps.
   */
  override fun hashCode(): Int = token.hashCode() * 31 + postId.hashCode()

  override fun toString(): String = "DeleteCommentForumMutation(token=$token, postId=$postId)"

  @StabilityInferred(parameters = 0)
  data class Data(
    val deleteComment: DeleteComment?,
  ) : Mutation.Data

  /**
   * notValidReason and notValidReasonCode carry the server's explanation alongside status.
   */
  @StabilityInferred(parameters = 0)
  data class DeleteComment(
    val status: Boolean?,
    val notValidReason: String?,
    val notValidReasonCode: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "5c85081e8768c05868193bb30affbef71e83cada23bfed928d8b10bfb010e6f0"

    /**
     * The postId variable is passed to the deleteComment field's id argument, not to an argument
     * named postId.
     */
    val OPERATION_DOCUMENT: String =
        "mutation DeleteCommentForum(\$token: String!, \$postId: Int!) { deleteComment(id: \$postId, token: \$token) { status notValidReason notValidReasonCode } }"

    const val OPERATION_NAME: String = "DeleteCommentForum"
  }
}
