/*
 * Serializes the two BuyPostCampaignOfferMutation variables: a boolean flag and a string offer id.
 * Parsing is refused.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.BuyPostCampaignOfferMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BuyPostCampaignOfferMutation_VariablesAdapter : Adapter<BuyPostCampaignOfferMutation> {
  /**
   * The adapter is write-only, so every call here throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyPostCampaignOfferMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyPostCampaignOfferMutation,
  ) {
    // isRenewable goes out as a JSON boolean through BooleanAdapter, and offerId then follows as a
    // string. For example, true and "a1" produce "isRenewable":true,"offerId":"a1" inside the
    // caller's object.
    writer.name("isRenewable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isRenewable)
    writer.name("offerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.offerId)
  }
}
