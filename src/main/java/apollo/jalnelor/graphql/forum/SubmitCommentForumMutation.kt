/*
 * Defines a GraphQL mutation that submits a comment on a forum post and reads back whether it was
 * accepted. The client serializes token, postId and comment as variables. It sends the document or
 * id and parses the reply into Data and SubmitComment through adapter().
 */
package apollo.jalnelor.graphql.forum

import apollo.jalnelor.graphql.forum.adapter.SubmitCommentForumMutation_ResponseAdapter
import apollo.jalnelor.graphql.forum.adapter.SubmitCommentForumMutation_VariablesAdapter
import apollo.jalnelor.graphql.forum.selections.SubmitCommentForumMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * All three values are non-null and have no Optional wrapper, so every request sends them; they
 * match the String! and Int! declarations in the document.
 */
data class SubmitCommentForumMutation(
  val token: String,
  val postId: Int,
  val comment: String,
) : Mutation<SubmitCommentForumMutation.Data> {
  /**
   * Repeats the OPERATION_ID literal rather than referencing it, so the two strings must be
   * changed together.
   */
  override fun id(): String = "33af749beac6f9649168554766c67509c546215a3689c2869185600f8b6008fb"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SubmitCommentForumMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SubmitCommentForumMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = apollo.jalnelor.graphql.forum.type.Mutation.type)
      .selections(SubmitCommentForumMutationSelections.selections).build()

  data class Data(
    val submitComment: SubmitComment?,
  ) : Mutation.Data

  /**
   * status reports the outcome; when a comment is refused, notValidReason and notValidReasonCode
   * carry the server's explanation.
   */
  data class SubmitComment(
    val status: Boolean?,
    val commentId: Int?,
    val notValidReason: String?,
    val notValidReasonCode: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "33af749beac6f9649168554766c67509c546215a3689c2869185600f8b6008fb"

    /**
     * The argument order in submitComment differs from the variable order, which is harmless
     * because GraphQL arguments are matched by name.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SubmitCommentForum(${'$'}token: String!, ${'$'}postId: Int!, ${'$'}comment: String!) { submitComment(postId: ${'$'}postId, token: ${'$'}token, comment: ${'$'}comment) { status commentId notValidReason notValidReasonCode } }"

    const val OPERATION_NAME: String = "SubmitCommentForum"
  }
}
