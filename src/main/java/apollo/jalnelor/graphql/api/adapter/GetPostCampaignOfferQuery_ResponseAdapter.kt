package apollo.jalnelor.graphql.api.adapter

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

public object GetPostCampaignOfferQuery_ResponseAdapter {
  public object Data : Adapter<GetPostCampaignOfferQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getPostViewsCampaignOffer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignOfferQuery.Data {
      var _campaignOffer: GetPostCampaignOfferQuery.GetPostViewsCampaignOffer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _campaignOffer = GetPostViewsCampaignOffer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostCampaignOfferQuery.Data(
        campaignOffer = _campaignOffer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPostCampaignOfferQuery.Data,
    ) {
      writer.name("getPostViewsCampaignOffer")
      GetPostViewsCampaignOffer.obj().nullable().toJson(writer, customScalarAdapters, value.campaignOffer)
    }
  }

  public object GetPostViewsCampaignOffer : Adapter<GetPostCampaignOfferQuery.GetPostViewsCampaignOffer> {
    public val RESPONSE_NAMES: List<String> = listOf("offerId", "expireAt", "targetedCity", "targetedTags", "totalViews", "priceInCoins", "setAsRenewableByDefault", "costOfOneCallClickInViews", "totalImpressions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignOfferQuery.GetPostViewsCampaignOffer {
      var _offerId: String? = null
      var _expireAt: Int? = null
      var _targetedCity: String? = null
      var _targetedTags: List<String>? = null
      var _totalViews: Int? = null
      var _priceInCoins: Int? = null
      var _setAsRenewableByDefault: Boolean? = null
      var _costOfOneCallClickInViews: Int? = null
      var _totalImpressions: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _offerId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _expireAt = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _targetedCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _targetedTags = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _totalViews = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _priceInCoins = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _setAsRenewableByDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _costOfOneCallClickInViews = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _totalImpressions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostCampaignOfferQuery.GetPostViewsCampaignOffer(
        offerId = _offerId!!,
        expireAt = _expireAt!!,
        targetedCity = _targetedCity,
        targetedTags = _targetedTags,
        totalViews = _totalViews!!,
        priceInCoins = _priceInCoins!!,
        setAsRenewableByDefault = _setAsRenewableByDefault,
        costOfOneCallClickInViews = _costOfOneCallClickInViews,
        totalImpressions = _totalImpressions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPostCampaignOfferQuery.GetPostViewsCampaignOffer,
    ) {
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
