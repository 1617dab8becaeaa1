/*
 * Converts between the mutation's JSON data object and a Data carrying the single required Boolean
 * buyPostViewsCampaignOffer.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.BuyPostCampaignOfferMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BuyPostCampaignOfferMutation_ResponseAdapter {
  public object Data : Adapter<BuyPostCampaignOfferMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("buyPostViewsCampaignOffer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyPostCampaignOfferMutation.Data {
      var buyPostViewsCampaignOffer: Boolean? = null
      // The loop ends when selectName returns -1 at the end of the object; each match sets the
      // field, so a repeated key keeps its last value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buyPostViewsCampaignOffer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A reply without buyPostViewsCampaignOffer reaches here with null and !! throws
      // NullPointerException, as for an empty object {}.
      return BuyPostCampaignOfferMutation.Data(
        buyPostViewsCampaignOffer = buyPostViewsCampaignOffer!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuyPostCampaignOfferMutation.Data,
    ) {
      writer.name("buyPostViewsCampaignOffer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.buyPostViewsCampaignOffer)
    }
  }
}
