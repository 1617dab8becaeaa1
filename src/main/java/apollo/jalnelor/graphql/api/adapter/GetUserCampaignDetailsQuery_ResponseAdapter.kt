package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetUserCampaignDetailsQuery
import apollo.jalnelor.graphql.api.type.adapter.statusTypes_ResponseAdapter
import apollo.jalnelor.graphql.api.type.statusTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetUserCampaignDetailsQuery_ResponseAdapter {
  public object Data : Adapter<GetUserCampaignDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getPostViewsCampaignsByUserId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCampaignDetailsQuery.Data {
      var _getPostViewsCampaignsByUserId: GetUserCampaignDetailsQuery.GetPostViewsCampaignsByUserId? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getPostViewsCampaignsByUserId = GetPostViewsCampaignsByUserId.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserCampaignDetailsQuery.Data(
        getPostViewsCampaignsByUserId = _getPostViewsCampaignsByUserId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserCampaignDetailsQuery.Data,
    ) {
      writer.name("getPostViewsCampaignsByUserId")
      GetPostViewsCampaignsByUserId.obj().nullable().toJson(writer, customScalarAdapters, value.getPostViewsCampaignsByUserId)
    }
  }

  public object GetPostViewsCampaignsByUserId : Adapter<GetUserCampaignDetailsQuery.GetPostViewsCampaignsByUserId> {
    public val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCampaignDetailsQuery.GetPostViewsCampaignsByUserId {
      var _items: List<GetUserCampaignDetailsQuery.Item>? = null
      var _pageInfo: GetUserCampaignDetailsQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserCampaignDetailsQuery.GetPostViewsCampaignsByUserId(
        items = _items,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserCampaignDetailsQuery.GetPostViewsCampaignsByUserId,
    ) {
      writer.name("items")
      Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Item : Adapter<GetUserCampaignDetailsQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "postId", "isCompleted", "isRunning", "isStopped", "isStarted", "offerId", "totalPurchasedViews", "purchasePriceInCoins", "targetedCity", "targetedTags", "status", "totalAchievedViews", "totalAchievedImpressions", "totalAdjustedAchievedViewsWithCallCost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCampaignDetailsQuery.Item {
      var _id: String? = null
      var _postId: Int? = null
      var _isCompleted: Boolean? = null
      var _isRunning: Boolean? = null
      var _isStopped: Boolean? = null
      var _isStarted: Boolean? = null
      var _offerId: String? = null
      var _totalPurchasedViews: Int? = null
      var _purchasePriceInCoins: Int? = null
      var _targetedCity: String? = null
      var _targetedTags: List<Any?>? = null
      var _status: statusTypes? = null
      var _totalAchievedViews: Int? = null
      var _totalAchievedImpressions: Int? = null
      var _totalAdjustedAchievedViewsWithCallCost: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _postId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isCompleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isRunning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isStopped = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isStarted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _offerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _totalPurchasedViews = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _purchasePriceInCoins = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _targetedCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _targetedTags = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          11 -> _status = statusTypes_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> _totalAchievedViews = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> _totalAchievedImpressions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> _totalAdjustedAchievedViewsWithCallCost = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserCampaignDetailsQuery.Item(
        id = _id,
        postId = _postId,
        isCompleted = _isCompleted,
        isRunning = _isRunning,
        isStopped = _isStopped,
        isStarted = _isStarted,
        offerId = _offerId,
        totalPurchasedViews = _totalPurchasedViews,
        purchasePriceInCoins = _purchasePriceInCoins!!,
        targetedCity = _targetedCity,
        targetedTags = _targetedTags,
        status = _status,
        totalAchievedViews = _totalAchievedViews,
        totalAchievedImpressions = _totalAchievedImpressions,
        totalAdjustedAchievedViewsWithCallCost = _totalAdjustedAchievedViewsWithCallCost
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserCampaignDetailsQuery.Item,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("postId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postId)
      writer.name("isCompleted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCompleted)
      writer.name("isRunning")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRunning)
      writer.name("isStopped")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isStopped)
      writer.name("isStarted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isStarted)
      writer.name("offerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerId)
      writer.name("totalPurchasedViews")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPurchasedViews)
      writer.name("purchasePriceInCoins")
      IntAdapter.toJson(writer, customScalarAdapters, value.purchasePriceInCoins)
      writer.name("targetedCity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.targetedCity)
      writer.name("targetedTags")
      NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.targetedTags)
      writer.name("status")
      statusTypes_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("totalAchievedViews")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalAchievedViews)
      writer.name("totalAchievedImpressions")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalAchievedImpressions)
      writer.name("totalAdjustedAchievedViewsWithCallCost")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalAdjustedAchievedViewsWithCallCost)
    }
  }

  public object PageInfo : Adapter<GetUserCampaignDetailsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCampaignDetailsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserCampaignDetailsQuery.PageInfo(
        hasNextPage = _hasNextPage,
        hasPreviousPage = _hasPreviousPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserCampaignDetailsQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
