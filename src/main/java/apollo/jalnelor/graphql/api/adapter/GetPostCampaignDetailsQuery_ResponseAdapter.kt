package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetPostCampaignDetailsQuery
import apollo.jalnelor.graphql.api.type.adapter.statusTypes_ResponseAdapter
import apollo.jalnelor.graphql.api.type.statusTypes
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

public object GetPostCampaignDetailsQuery_ResponseAdapter {
  public object Data : Adapter<GetPostCampaignDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getPostViewsCampaignsByPostId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignDetailsQuery.Data {
      var _postViewsCampaigns: GetPostCampaignDetailsQuery.GetPostViewsCampaignsByPostId? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _postViewsCampaigns = GetPostViewsCampaignsByPostId.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostCampaignDetailsQuery.Data(
        postViewsCampaigns = _postViewsCampaigns
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPostCampaignDetailsQuery.Data,
    ) {
      writer.name("getPostViewsCampaignsByPostId")
      GetPostViewsCampaignsByPostId.obj().nullable().toJson(writer, customScalarAdapters, value.postViewsCampaigns)
    }
  }

  public object GetPostViewsCampaignsByPostId : Adapter<GetPostCampaignDetailsQuery.GetPostViewsCampaignsByPostId> {
    public val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignDetailsQuery.GetPostViewsCampaignsByPostId {
      var _items: List<GetPostCampaignDetailsQuery.Item>? = null
      var _pageInfo: GetPostCampaignDetailsQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostCampaignDetailsQuery.GetPostViewsCampaignsByPostId(
        items = _items,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPostCampaignDetailsQuery.GetPostViewsCampaignsByPostId,
    ) {
      writer.name("items")
      Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Item : Adapter<GetPostCampaignDetailsQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "isStarted", "isRunning", "isCompleted", "isStopped", "offerId", "purchasePriceInCoins", "targetedCity", "targetedTags", "status", "totalAchievedViews", "totalPurchasedViews", "totalAchievedViewsLastUpdateDate", "totalAdjustedAchievedViewsWithCallCost", "totalAchievedImpressions", "postId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignDetailsQuery.Item {
      var _id: String? = null
      var _isStarted: Boolean? = null
      var _isRunning: Boolean? = null
      var _isCompleted: Boolean? = null
      var _isStopped: Boolean? = null
      var _offerId: String? = null
      var _purchasePriceInCoins: Int? = null
      var _targetedCity: String? = null
      var _targetedTags: List<String>? = null
      var _status: statusTypes? = null
      var _totalAchievedViews: Int? = null
      var _totalPurchasedViews: Int? = null
      var _totalAchievedViewsLastUpdateDate: Int? = null
      var _totalAdjustedAchievedViewsWithCallCost: Int? = null
      var _totalAchievedImpressions: Int? = null
      var _postId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isStarted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isRunning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isCompleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isStopped = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _offerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _purchasePriceInCoins = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _targetedCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _targetedTags = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          9 -> _status = statusTypes_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> _totalAchievedViews = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _totalPurchasedViews = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _totalAchievedViewsLastUpdateDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> _totalAdjustedAchievedViewsWithCallCost = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> _totalAchievedImpressions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> _postId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostCampaignDetailsQuery.Item(
        id = _id,
        isStarted = _isStarted,
        isRunning = _isRunning,
        isCompleted = _isCompleted,
        isStopped = _isStopped,
        offerId = _offerId,
        purchasePriceInCoins = _purchasePriceInCoins!!,
        targetedCity = _targetedCity,
        targetedTags = _targetedTags,
        status = _status,
        totalAchievedViews = _totalAchievedViews,
        totalPurchasedViews = _totalPurchasedViews,
        totalAchievedViewsLastUpdateDate = _totalAchievedViewsLastUpdateDate,
        totalAdjustedAchievedViewsWithCallCost = _totalAdjustedAchievedViewsWithCallCost,
        totalAchievedImpressions = _totalAchievedImpressions,
        postId = _postId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPostCampaignDetailsQuery.Item,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isStarted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isStarted)
      writer.name("isRunning")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRunning)
      writer.name("isCompleted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCompleted)
      writer.name("isStopped")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isStopped)
      writer.name("offerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerId)
      writer.name("purchasePriceInCoins")
      IntAdapter.toJson(writer, customScalarAdapters, value.purchasePriceInCoins)
      writer.name("targetedCity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.targetedCity)
      writer.name("targetedTags")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.targetedTags)
      writer.name("status")
      statusTypes_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("totalAchievedViews")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalAchievedViews)
      writer.name("totalPurchasedViews")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPurchasedViews)
      writer.name("totalAchievedViewsLastUpdateDate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalAchievedViewsLastUpdateDate)
      writer.name("totalAdjustedAchievedViewsWithCallCost")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalAdjustedAchievedViewsWithCallCost)
      writer.name("totalAchievedImpressions")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalAchievedImpressions)
      writer.name("postId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postId)
    }
  }

  public object PageInfo : Adapter<GetPostCampaignDetailsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignDetailsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostCampaignDetailsQuery.PageInfo(
        hasNextPage = _hasNextPage,
        hasPreviousPage = _hasPreviousPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPostCampaignDetailsQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
