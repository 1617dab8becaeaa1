/*
 * Models the DeleteComment mutation, which deletes a comment by id using a token, passes an
 * optional blockCommentator flag, and reads back status, reason and reason code. Apollo serializes
 * the three variables through the variables adapter, sends OPERATION_DOCUMENT, and maps the result
 * to Data.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.DeleteCommentMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.DeleteCommentMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.DeleteCommentMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * blockCommentator uses Apollo's Optional. The default Absent leaves the variable out of the
 * request, Present(null) sends an explicit null, and Present(true) sends true. The document
 * declares it as a nullable Boolean, so leaving it out is allowed.
 */
data class DeleteCommentMutation(
  val token: String,
  val id: Int,
  val blockCommentator: Optional<Boolean?> = Optional.Absent
) : Mutation<DeleteCommentMutation.Data> {
  override fun adapter(): Adapter<Data> = DeleteCommentMutation_ResponseAdapter.Data.obj(
      )

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = "65db7ee6f73a16607d55d76630d2ca9dd7dc5c14f2f0f304c54da2ad4d52e92b"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "DeleteComment"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = Mutatation.type
  ).selections(
    selections = DeleteCommentMutationSelections.deleteCommentSelections
  ).build()

  /**
   * Nullable, so a null deleteComment field parses to Data(null) rather than a filled
   * DeleteComment.
   */
  data class Data(
    val deleteComment: DeleteComment?
  ) : Mutation.Data

  data class DeleteComment(
    val status: Boolean,
    val notValidReason: String?,
    val notValidReasonCode: String?
  )

  companion object {
    val OPERATION_DOCUMENT: String =
        "mutation DeleteComment(\$token: String!, \$id: Int!, \$blockCommentator: Boolean) { deleteComment(token: \$token, id: \$id, blockCommentator: \$blockCommentator) { status notValidReason notValidReasonCode } }"
  }
}
