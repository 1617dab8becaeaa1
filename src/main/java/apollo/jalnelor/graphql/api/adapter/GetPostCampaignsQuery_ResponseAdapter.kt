package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetPostCampaignsQuery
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

public object GetPostCampaignsQuery_ResponseAdapter {
  public object Data : Adapter<GetPostCampaignsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getPostViewsCampaignsByPostId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignsQuery.Data {
      var _getPostViewsCampaignsByPostId: GetPostCampaignsQuery.GetPostViewsCampaignsByPostId? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getPostViewsCampaignsByPostId = GetPostViewsCampaignsByPostId.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostCampaignsQuery.Data(
        getPostViewsCampaignsByPostId = _getPostViewsCampaignsByPostId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPostCampaignsQuery.Data,
    ) {
      writer.name("getPostViewsCampaignsByPostId")
      GetPostViewsCampaignsByPostId.obj().nullable().toJson(writer, customScalarAdapters, value.getPostViewsCampaignsByPostId)
    }
  }

  public object GetPostViewsCampaignsByPostId : Adapter<GetPostCampaignsQuery.GetPostViewsCampaignsByPostId> {
    public val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignsQuery.GetPostViewsCampaignsByPostId {
      var _items: List<GetPostCampaignsQuery.Item>? = null
      var _pageInfo: GetPostCampaignsQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostCampaignsQuery.GetPostViewsCampaignsByPostId(
        items = _items,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPostCampaignsQuery.GetPostViewsCampaignsByPostId,
    ) {
      writer.name("items")
      Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Item : Adapter<GetPostCampaignsQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "isStarted", "isRunning", "isCompleted", "isStopped", "status", "offerId", "purchasePriceInCoins", "targetedCity", "targetedTags", "totalAchievedViews", "totalPurchasedViews", "totalAchievedViewsLastUpdateDate", "postId", "isRenewable", "costOfOneCallClickInViews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignsQuery.Item {
      var _id: String? = null
      var _isStarted: Boolean? = null
      var _isRunning: Boolean? = null
      var _isCompleted: Boolean? = null
      var _isStopped: Boolean? = null
      var _status: statusTypes? = null
      var _offerId: String? = null
      var _purchasePriceInCoins: Int? = null
      var _targetedCity: String? = null
      var _targetedTags: List<Any?>? = null
      var _totalAchievedViews: Int? = null
      var _totalPurchasedViews: Int? = null
      var _totalAchievedViewsLastUpdateDate: Int? = null
      var _postId: Int? = null
      var _isRenewable: Boolean? = null
      var _costOfOneCallClickInViews: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isStarted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isRunning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isCompleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isStopped = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _status = statusTypes_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _offerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _purchasePriceInCoins = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _targetedCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _targetedTags = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          10 -> _totalAchievedViews = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _totalPurchasedViews = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _totalAchievedViewsLastUpdateDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> _postId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> _isRenewable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> _costOfOneCallClickInViews = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostCampaignsQuery.Item(
        id = _id,
        isStarted = _isStarted,
        isRunning = _isRunning,
        isCompleted = _isCompleted,
        isStopped = _isStopped,
        status = _status,
        offerId = _offerId,
        purchasePriceInCoins = _purchasePriceInCoins!!,
        targetedCity = _targetedCity,
        targetedTags = _targetedTags,
        totalAchievedViews = _totalAchievedViews,
        totalPurchasedViews = _totalPurchasedViews,
        totalAchievedViewsLastUpdateDate = _totalAchievedViewsLastUpdateDate,
        postId = _postId,
        isRenewable = _isRenewable,
        costOfOneCallClickInViews = _costOfOneCallClickInViews
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPostCampaignsQuery.Item,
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
      writer.name("status")
      statusTypes_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("offerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerId)
      writer.name("purchasePriceInCoins")
      IntAdapter.toJson(writer, customScalarAdapters, value.purchasePriceInCoins)
      writer.name("targetedCity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.targetedCity)
      writer.name("targetedTags")
      NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.targetedTags)
      writer.name("totalAchievedViews")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalAchievedViews)
      writer.name("totalPurchasedViews")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPurchasedViews)
      writer.name("totalAchievedViewsLastUpdateDate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalAchievedViewsLastUpdateDate)
      writer.name("postId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postId)
      writer.name("isRenewable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRenewable)
      writer.name("costOfOneCallClickInViews")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.costOfOneCallClickInViews)
    }
  }

  public object PageInfo : Adapter<GetPostCampaignsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostCampaignsQuery.PageInfo(
        hasNextPage = _hasNextPage,
        hasPreviousPage = _hasPreviousPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPostCampaignsQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
