/*
 * Describes one GraphQL mutation that sends a buy request id and gets back a payment link as a
 * plain string. An instance is the request value handed to the Apollo client. serializeVariables
 * writes requestId through the variables adapter, document() supplies the operation text sent
 * under name(), and the response adapter wrapped by obj() turns the reply into Data.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.CreateBuyRequestPaymentLinkMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.CreateBuyRequestPaymentLinkMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.CreateBuyRequestPaymentLinkMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * requestId fills the non-null $requestId String variable, and the document passes it on as
 * buyRequestId. Because this is a data class, two instances with the same id are equal.
 */
data class CreateBuyRequestPaymentLinkMutation(
  val requestId: String
) : Mutation<CreateBuyRequestPaymentLinkMutation.Data> {
  override fun adapter(): Adapter<Data> =
      CreateBuyRequestPaymentLinkMutation_ResponseAdapter.Data.obj(
      )

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateBuyRequestPaymentLinkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = "7814a937eecf9ca213b462f871620dd5c16c3109fa25bdf8d514907e20333333"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "CreateBuyRequestPaymentLink"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = Mutatation.type
  ).selections(
    selections = CreateBuyRequestPaymentLinkMutationSelections.paymentLinkSelections
  ).build()

  /**
   * The property mirrors the createBuyRequestPaymentLink field selected in OPERATION_DOCUMENT. It
   * is a non-null String because the selection is a bare scalar with no sub-fields.
   */
  data class Data(
    val createBuyRequestPaymentLink: String
  ) : Mutation.Data

  companion object {
    val OPERATION_DOCUMENT: String =
        "mutation CreateBuyRequestPaymentLink(\$requestId: String!) { createBuyRequestPaymentLink(buyRequestId: \$requestId) }"
  }
}
