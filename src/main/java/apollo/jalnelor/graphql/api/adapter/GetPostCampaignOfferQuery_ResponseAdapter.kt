/*
 * Converts the JSON response of the post campaign offer query into GetPostCampaignOfferQuery model
 * objects and back. Data reads the single getPostViewsCampaignOffer field and passes it, wrapped
 * in obj() and nullable(), to the GetPostViewsCampaignOffer adapter. That adapter fills one local
 * per key through selectName and builds the offer once the loop ends. Writing follows the same
 * path in reverse, emitting keys in list order.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.GetPostCampaignOfferQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one adapter per object level; Data is the entry point and calls GetPostViewsCampaignOffer
 * for the nested object.
 */
@StabilityInferred(parameters = 0)
object GetPostCampaignOfferQuery_ResponseAdapter {

  // Data

  @StabilityInferred(parameters = 0)
  object Data : Adapter<GetPostCampaignOfferQuery.Data> {
    private val RESPONSE_NAMES = listOf("getPostViewsCampaignOffer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignOfferQuery.Data {
      var getPostViewsCampaignOffer: GetPostCampaignOfferQuery.GetPostViewsCampaignOffer? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getPostViewsCampaignOffer = GetPostViewsCampaignOffer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The JSON key getPostViewsCampaignOffer is stored in the model property campaignOffer; a
      // missing or null offer leaves it null.
      return GetPostCampaignOfferQuery.Data(
        campaignOffer = getPostViewsCampaignOffer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostCampaignOfferQuery.Data) {
      // Writes the JSON key rather than the property name, so fromJson can read the output back.
      writer.name("getPostViewsCampaignOffer")
      GetPostViewsCampaignOffer.obj().nullable().toJson(writer, customScalarAdapters, value.campaignOffer)
    }
  }

  // GetPostViewsCampaignOffer

  @StabilityInferred(parameters = 0)
  object GetPostViewsCampaignOffer : Adapter<GetPostCampaignOfferQuery.GetPostViewsCampaignOffer> {
    /**
     * Nine names, indices 0 to 8, each tied to the when branch with the same number; for example
     * priceInCoins at index 5 is read by branch 5.
     */
    private val RESPONSE_NAMES = listOf(
      "offerId",
      "expireAt",
      "targetedCity",
      "targetedTags",
      "totalViews",
      "priceInCoins",
      "setAsRenewableByDefault",
      "costOfOneCallClickInViews",
      "totalImpressions",
    )

    /**
     * Four keys are required: offerId, expireAt, totalViews and priceInCoins are read with
     * non-null adapters and unwrapped with !!, so if any of them is missing the build throws
     * NullPointerException. The other five may be absent or null and then stay null, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignOfferQuery.GetPostViewsCampaignOffer {
      var offerId: String? = null
      var expireAt: Int? = null
      var targetedCity: String? = null
      var targetedTags: List<String>? = null
      var totalViews: Int? = null
      var priceInCoins: Int? = null
      var setAsRenewableByDefault: Boolean? = null
      var costOfOneCallClickInViews: Int? = null
      var totalImpressions: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> offerId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> expireAt = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> targetedCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The tag list may be null, but every tag inside it is read as a non-null string.
          3 -> targetedTags = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> totalViews = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> priceInCoins = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> setAsRenewableByDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> costOfOneCallClickInViews = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> totalImpressions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetPostCampaignOfferQuery.GetPostViewsCampaignOffer(
        offerId = offerId!!,
        expireAt = expireAt!!,
        targetedCity = targetedCity,
        targetedTags = targetedTags,
        totalViews = totalViews!!,
        priceInCoins = priceInCoins!!,
        setAsRenewableByDefault = setAsRenewableByDefault,
        costOfOneCallClickInViews = costOfOneCallClickInViews,
        totalImpressions = totalImpressions
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order; the four required values go through the
     * non-null adapters, and the rest are written as JSON null when unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostCampaignOfferQuery.GetPostViewsCampaignOffer) {
      writer.name("offerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.offerId)

      writer.name("expireAt")
      IntAdapter.toJson(writer, customScalarAdapters, value.expireAt)

      writer.name("targetedCity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.targetedCity)

      writer.name("targetedTags")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.targetedTags)

      writer.name("totalViews")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalViews)

      writer.name("priceInCoins")
      IntAdapter.toJson(writer, customScalarAdapters, value.priceInCoins)

      writer.name("setAsRenewableByDefault")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.setAsRenewableByDefault)

      writer.name("costOfOneCallClickInViews")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.costOfOneCallClickInViews)

      writer.name("totalImpressions")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalImpressions)
    }
  }
}
