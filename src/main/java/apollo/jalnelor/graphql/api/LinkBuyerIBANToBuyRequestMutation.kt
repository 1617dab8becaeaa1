/*
 * Describes a GraphQL mutation that links an IBAN and a name to the buy request given by
 * buyRequestId, and reads back a single Boolean. The three constructor values become the mutation
 * variables written by serializeVariables, and adapter() turns the reply into Data.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.LinkBuyerIBANToBuyRequestMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.LinkBuyerIBANToBuyRequestMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.LinkBuyerIBANToBuyRequestMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LinkBuyerIBANToBuyRequestMutation (
  val buyRequestId:String,
  val iban:String,
  val name:String,
) : Mutation<LinkBuyerIBANToBuyRequestMutation.Data> {
  companion object {
    fun getMutationText():String {
      // The Kotlin value iban is sent as the $iban variable and bound to the server argument IBAN;
      // no subfields are selected because the result is a scalar.
      return "mutation LinkBuyerIBANToBuyRequest(${'$'}buyRequestId: String!, ${'$'}iban: String!, ${'$'}name: String!) { linkBuyerIBANToBuyRequest(buyRequestId: ${'$'}buyRequestId, IBAN: ${'$'}iban, name: ${'$'}name) }"
    }
  }
  override fun name(): String = "LinkBuyerIBANToBuyRequest"

  /**
   * Fixed string, unaffected by edits to getMutationText.
   */
  override fun id(): String = "45a132bf60e038f1b27adb7534e210bd497071a38d240d19a577be07e8f1534f"

  override fun document(): String = getMutationText()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LinkBuyerIBANToBuyRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LinkBuyerIBANToBuyRequestMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = Mutatation.type
      ).selections(
          selections = LinkBuyerIBANToBuyRequestMutationSelections.rootSelections)
          .build()

  /**
   * linkBuyerIBANToBuyRequest is non-null, so the reply is expected to carry true or false.
   */
  data class Data(
    val linkBuyerIBANToBuyRequest: Boolean,
  ) : Mutation.Data
}
