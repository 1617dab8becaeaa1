/*
 * Describes one GraphQL mutation that cancels a buy request, given its id and a reason, and reads
 * back a Boolean. Apollo takes its id, text and name from the companion constants. It writes
 * requestId and reason through the variables adapter. The response adapter parses the reply into
 * Data.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.CancelJalnelorBuyRequestMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.CancelJalnelorBuyRequestMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.CancelJalnelorBuyRequestMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both values are required, because the document declares each of them as String!.
 */
data class CancelJalnelorBuyRequestMutation(
  val requestId: String,
  val reason: String
) : Mutation<CancelJalnelorBuyRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    CancelJalnelorBuyRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CancelJalnelorBuyRequestMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(CancelJalnelorBuyRequestMutationSelections.selections).build()

  /**
   * cancelBuyRequest is a non-null Boolean, so every parsed Data holds a definite true or false.
   */
  data class Data(
    val cancelBuyRequest: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "1dcd5493f4c35d054e9383a00d2bcd824096b3da97750fcecffe938f611584d3"

    /**
     * The document binds the variable $requestId to the server argument buyRequestId. The Kotlin
     * property therefore follows the variable name, not the argument name.
     */
    val OPERATION_DOCUMENT: String =
        "mutation CancelJalnelorBuyRequest(${'$'}requestId: String!, ${'$'}reason: String!) { cancelBuyRequest(buyRequestId: ${'$'}requestId, reason: ${'$'}reason) }"

    const val OPERATION_NAME: String = "CancelJalnelorBuyRequest"
  }
}
