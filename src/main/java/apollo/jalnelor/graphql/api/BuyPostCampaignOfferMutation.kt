/*
 * Describes one GraphQL mutation that buys a post campaign offer by id, either as renewable or
 * not, and reads back a single Boolean. Apollo takes its id, text and name from the companion
 * constants. It writes isRenewable and offerId through the variables adapter. The response adapter
 * parses the reply into Data.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.BuyPostCampaignOfferMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.BuyPostCampaignOfferMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.BuyPostCampaignOfferMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both properties are non-null, matching the Boolean! and String! variables declared in the
 * document.
 */
data class BuyPostCampaignOfferMutation(
  val isRenewable: Boolean,
  val offerId: String
) : Mutation<BuyPostCampaignOfferMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    BuyPostCampaignOfferMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = BuyPostCampaignOfferMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is typed with Mutatation rather than Query. The selections are taken from
   * BuyPostCampaignOfferMutationSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(BuyPostCampaignOfferMutationSelections.selections).build()

  /**
   * The field is a non-null Boolean, so a parsed Data always holds true or false. Its name follows
   * the server field, not the operation name.
   */
  data class Data(
    val buyPostViewsCampaignOffer: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "9a94b0c6938963ae8202480a5fbfbcb8e1a20b5954735a81a2cadde06dc075f8"

    val OPERATION_DOCUMENT: String =
        "mutation BuyPostCampaignOffer(${'$'}isRenewable: Boolean!, ${'$'}offerId: String!) { buyPostViewsCampaignOffer(isRenewable: ${'$'}isRenewable, offerId: ${'$'}offerId) }"

    const val OPERATION_NAME: String = "BuyPostCampaignOffer"
  }
}
