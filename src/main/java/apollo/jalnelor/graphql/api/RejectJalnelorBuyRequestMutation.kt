/*
 * Describes a GraphQL mutation that rejects a buy request, sending the request id and a reason and
 * getting back a single Boolean. serializeVariables passes this instance to the variables adapter.
 * The response adapter reads rejectBuyRequest into Data. The Kotlin property requestId goes out as
 * the variable $requestId, and the document passes that to the server argument buyRequestId.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.RejectJalnelorBuyRequestMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.RejectJalnelorBuyRequestMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.RejectJalnelorBuyRequestMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both variables are non-null Strings, matching the String! declarations in the document, so
 * neither can be omitted.
 */
data class RejectJalnelorBuyRequestMutation(
  val requestId: String,
  val reason: String,
) : Mutation<RejectJalnelorBuyRequestMutation.Data> {
  override fun adapter(): Adapter<Data> = RejectJalnelorBuyRequestMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RejectJalnelorBuyRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The selection tree comes from the generated rejectBuyRequest selections, rooted at the
   * Mutatation type like every operation in this package.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data", 
    type = Mutatation.type
  ).selections(selections = RejectJalnelorBuyRequestMutationSelections.rejectBuyRequest).build()

  /**
   * rejectBuyRequest is non-null, so the response adapter must find a Boolean there, unlike the
   * nullable removeLike result.
   */
  data class Data(
    val rejectBuyRequest: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "b62ae4a9be6522acb193e7ffd15b01fd40de8002451f9988ae210a8cbf04106d"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * mutation RejectJalnelorBuyRequest($requestId: String!, $reason: String!) {
     *   rejectBuyRequest(buyRequestId: $requestId, reason: $reason)
     * }
     */
    val OPERATION_DOCUMENT: String =
        "mutation RejectJalnelorBuyRequest(${'$'}requestId: String!, ${'$'}reason: String!) { rejectBuyRequest(buyRequestId: ${'$'}requestId, reason: ${'$'}reason) }"

    /**
     * Must match the operation name in OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "RejectJalnelorBuyRequest"
  }
}
