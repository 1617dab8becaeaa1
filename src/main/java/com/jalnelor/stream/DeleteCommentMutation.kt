/*
 * Describes the DeleteComment GraphQL mutation for an Apollo client. The constructor holds the
 * three variables, which serializeVariables passes to the variables adapter as JSON, and adapter()
 * parses the response into Data with a nullable DeleteComment result. id(), name() and document()
 * return the companion constants, and rootField() pairs the Mutatation root type with the
 * deleteComment selections.
 */
package com.jalnelor.stream

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalnelor.stream.adapter.DeleteCommentMutation_ResponseAdapter
import com.jalnelor.stream.adapter.DeleteCommentMutation_VariablesAdapter
import com.jalnelor.stream.selections.DeleteCommentMutationSelections
import com.jalnelor.stream.type.Mutatation

data class DeleteCommentMutation(
  val token: String,
  val id: Int,
  val blockCommentator: Optional<Boolean?>,
) : Mutation<DeleteCommentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteCommentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(DeleteCommentMutationSelections.__deleteComment)
  .build()

  data class Data(
    val deleteComment: DeleteComment?,
  ) : Mutation.Data

  /**
   * Both reason fields are nullable, so a response can carry only status.
   */
  data class DeleteComment(
    val status: Boolean,
    val notValidReason: String?,
    val notValidReasonCode: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "65db7ee6f73a16607d55d76630d2ca9dd7dc5c14f2f0f304c54da2ad4d52e92b"

    const val OPERATION_NAME: String = "DeleteComment"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteComment(\$token: String!, \$id: Int!, \$blockCommentator: Boolean) { deleteComment(token: \$token, id: \$id, blockCommentator: \$blockCommentator) { status notValidReason notValidReasonCode } }"
  }
}
