/*
 * Builds the SubmitComment GraphQL mutation. It sends a token, a post id, the comment text and an
 * optional replyToCommentId, and it receives a SubmitComment result object. serializeVariables
 * passes this instance to the variables adapter, which writes those four values. adapter()
 * supplies the response adapter that builds Data and the nested SubmitComment from the reply.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.SubmitCommentMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.SubmitCommentMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.SubmitCommentMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * replyToCommentId is an Optional because the document declares it as a nullable Int.
 * Optional.Absent leaves the variable unset, and Optional.Present can carry either an id or an
 * explicit null.
 */
data class SubmitCommentMutation(
  val token: String,
  val postId: Int,
  val comment: String,
  val replyToCommentId: Optional<Int?>,
) : Mutation<SubmitCommentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SubmitCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SubmitCommentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  )
  .selections(SubmitCommentMutationSelections.submitCommentSelections)
  .build()

  /**
   * submitComment is nullable, so callers must handle a reply in which this field is null.
   */
  data class Data(
    val submitComment: SubmitComment?,
  ) : Mutation.Data

  /**
   * Holds the four fields that the document selects inside submitComment. Only status is declared
   * non-null, so commentId, notValidReason and notValidReasonCode may each be null.
   */
  data class SubmitComment(
    val status: Boolean,
    val commentId: Int?,
    val notValidReason: String?,
    val notValidReasonCode: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "1d4c58d8f2db305ee77770107d1655175d4b6276c4819d05e6bc4b23f7b3ae36"

    val OPERATION_DOCUMENT: String
      get() = "mutation SubmitComment(${'$'}token: String!, ${'$'}postId: Int!, ${'$'}comment: String!, ${'$'}replyToCommentId: Int) { submitComment(token: ${'$'}token, postId: ${'$'}postId, comment: ${'$'}comment, replyToCommentId: ${'$'}replyToCommentId) { status commentId notValidReason notValidReasonCode } }"

    const val OPERATION_NAME: String = "SubmitComment"
  }
}
