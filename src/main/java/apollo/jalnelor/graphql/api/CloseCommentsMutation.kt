/*
 * Describes one GraphQL mutation that sets how comments behave on a post, using a
 * closeCommentsEnum value. It reads back a status together with an optional reason text and code.
 * Apollo takes its id, text and name from the companion constants. It writes postId and changeTo
 * through the variables adapter. The response adapter parses the reply into Data and
 * CloseComments.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.CloseCommentsMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.CloseCommentsMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.CloseCommentsMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import apollo.jalnelor.graphql.api.type.closeCommentsEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * changeTo is typed by closeCommentsEnum, and the document declares it closeCommentsEnum!, so it
 * must always be given.
 */
data class CloseCommentsMutation(val postId: Int, val changeTo: closeCommentsEnum) :
    Mutation<CloseCommentsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CloseCommentsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CloseCommentsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(CloseCommentsMutationSelections.selections).build()

  /**
   * All three fields are nullable, and Data.closeComments is nullable too. A reply can therefore
   * lack the object entirely or any one of its fields.
   */
  data class CloseComments(
    val status: Boolean?,
    val notValidReason: String?,
    val notValidReasonCode: String?
  )

  data class Data(
    val closeComments: CloseComments?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "45d99a5268a9ebbc3de7a28ce47ce8873768d5bdf13bd63b7e12db715aad8f53"

    /**
     * The selection requests only status, notValidReason and notValidReasonCode, which are the
     * fields CloseComments holds.
     */
    val OPERATION_DOCUMENT: String =
        "mutation CloseComments(${'$'}postId: Int!, ${'$'}changeTo: closeCommentsEnum!) { closeComments(postId: ${'$'}postId, changeTo: ${'$'}changeTo) { status notValidReason notValidReasonCode } }"

    const val OPERATION_NAME: String = "CloseComments"
  }
}
