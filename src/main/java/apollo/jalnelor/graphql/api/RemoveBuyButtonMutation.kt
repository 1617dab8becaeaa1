/*
 * Describes a GraphQL mutation that removes the buy button from a post picked by an integer id,
 * and returns a Boolean result. The client writes postId through the variables adapter and sends
 * the document or its OPERATION_ID. It then reads removeBuyButton into Data through the response
 * adapter.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.RemoveBuyButtonMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.RemoveBuyButtonMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.RemoveBuyButtonMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * postId is a Kotlin Int, matching the Int! variable, so it stays within the signed 32-bit range
 * that GraphQL Int allows.
 */
data class RemoveBuyButtonMutation(
  val postId: Int,
) : Mutation<RemoveBuyButtonMutation.Data> {
  override fun adapter(): Adapter<Data> = RemoveBuyButtonMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RemoveBuyButtonMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The selection tree is taken from the generated removeBuyButton selections, rooted at
   * Mutatation.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data", 
    type = Mutatation.type
  ).selections(selections = RemoveBuyButtonMutationSelections.removeBuyButton).build()

  /**
   * removeBuyButton is a non-null Boolean, so a reply must carry true or false there.
   */
  data class Data(
    val removeBuyButton: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "bd8abd75d985b2911d5ff322b37574a730163a84a4b63906b191df8c88dff37f"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * mutation RemoveBuyButton($postId: Int!) {
     *   removeBuyButton(postId: $postId)
     * }
     */
    val OPERATION_DOCUMENT: String = "mutation RemoveBuyButton(${'$'}postId: Int!) { removeBuyButton(postId: ${'$'}postId) }"

    /**
     * Must match the operation name in OPERATION_DOCUMENT, since name() reports it next to that
     * text.
     */
    val OPERATION_NAME: String = "RemoveBuyButton"
  }
}
