/*
 * Converts the JSON response of GetUserCampaignDetailsQuery into its Kotlin model objects and
 * back. Data reads the one top-level field and hands it to GetPostViewsCampaignsByUserId, which
 * passes each list entry to Item and the paging block to PageInfo, so a response is parsed from
 * the outside in during one pass over the reader. Each fromJson gathers fields into nullable
 * locals as selectName matches them by position in its RESPONSE_NAMES list, then builds the model
 * once no more matching names come, so field order in the JSON does not matter. Each toJson writes
 * the same keys in a fixed order, and nested objects are wrapped with obj(), which opens and
 * closes the braces around these field-level reads and writes.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.NullableAnyAdapter
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.GetUserCampaignDetailsQuery
import apollo.jalnelor.graphql.api.type.adapter.statusTypes_ResponseAdapter
import apollo.jalnelor.graphql.api.type.statusTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Each adapter is a stateless singleton holding only its name list, so one instance serves every
 * response.
 */
@StabilityInferred(parameters = 0)
public object GetUserCampaignDetailsQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<GetUserCampaignDetailsQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserCampaignDetailsQuery.Data {
      // Stays null when the field is absent or JSON null, and the model accepts that, so a missing
      // field does not fail parsing.
      var _campaignsByUserId: GetUserCampaignDetailsQuery.GetPostViewsCampaignsByUserId? = null

      while (true) {
        // selectName gives the position of the next field name in RESPONSE_NAMES, so the branches
        // must keep that list's order; any other result ends the loop and with it this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the nested object's braces, and nullable() turns a JSON null into null
          // instead of calling GetPostViewsCampaignsByUserId.
          0 -> _campaignsByUserId =
              GetPostViewsCampaignsByUserId.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return GetUserCampaignDetailsQuery.Data(
        getPostViewsCampaignsByUserId = _campaignsByUserId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserCampaignDetailsQuery.Data
    ) {
      // The key is written even when the value is null, so the output always carries it, then as a
      // JSON null.
      writer.name("getPostViewsCampaignsByUserId")
      GetPostViewsCampaignsByUserId.obj().nullable().toJson(writer, customScalarAdapters,
          value.getPostViewsCampaignsByUserId)
    }

    /**
     * Positions here drive the branches in fromJson; inserting a name shifts every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("getPostViewsCampaignsByUserId")
  }

  @StabilityInferred(parameters = 0)
  public object GetPostViewsCampaignsByUserId :
      Adapter<GetUserCampaignDetailsQuery.GetPostViewsCampaignsByUserId> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserCampaignDetailsQuery.GetPostViewsCampaignsByUserId {
      // Both start null, so an absent items or pageInfo field gives null in the model rather than
      // an error.
      var _items: List<GetUserCampaignDetailsQuery.Item>? = null
      var _pageInfo: GetUserCampaignDetailsQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null; its entries are never null.
          0 -> _items = Item.obj().list().nullable().fromJson(reader,
              customScalarAdapters)

          // A JSON null for pageInfo stays null; otherwise PageInfo reads the nested object.
          1 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return GetUserCampaignDetailsQuery.GetPostViewsCampaignsByUserId(
        items = _items,
        pageInfo = _pageInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserCampaignDetailsQuery.GetPostViewsCampaignsByUserId
    ) {
      // For example items = [a, b] writes an array of two objects through Item.toJson, while items
      // = null writes a JSON null.
      writer.name("items")
      Item.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    private val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")
  }

  @StabilityInferred(parameters = 0)
  public object Item : Adapter<GetUserCampaignDetailsQuery.Item> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserCampaignDetailsQuery.Item {
      // Fourteen of these fifteen locals may remain null in the built Item; only
      // _purchasePriceInCoins must be set by the end of the loop.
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
      var _targetedTags: List<String?>? = null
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

          // Read with the non-null IntAdapter, so unlike the other Int fields a JSON null here
          // does not become null.
          8 -> _purchasePriceInCoins = IntAdapter.fromJson(reader, customScalarAdapters)

          9 -> _targetedCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // Entries as well as the list may be null, so ["a", null] becomes a list of "a" and
          // null.
          10 -> _targetedTags = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)

          // Turning the value into a statusTypes is left to statusTypes_ResponseAdapter;
          // nullable() lets a JSON null through as null.
          11 -> _status = statusTypes_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          12 -> _totalAchievedViews = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          13 -> _totalAchievedImpressions = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)

          14 -> _totalAdjustedAchievedViewsWithCallCost = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // If purchasePriceInCoins never appeared in the object, the !! below throws a
      // NullPointerException and the whole response fails to parse.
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserCampaignDetailsQuery.Item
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
      // Written as a plain integer with no null case, matching the non-null model field.
      IntAdapter.toJson(writer, customScalarAdapters, value.purchasePriceInCoins)
      writer.name("targetedCity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.targetedCity)
      writer.name("targetedTags")
      NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.targetedTags)
      writer.name("status")
      statusTypes_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("totalAchievedViews")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalAchievedViews)
      writer.name("totalAchievedImpressions")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalAchievedImpressions)
      writer.name("totalAdjustedAchievedViewsWithCallCost")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.totalAdjustedAchievedViewsWithCallCost)
    }

    /**
     * Fifteen names, indices 0 to 14, each matching the branch of the same number in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "postId", "isCompleted", "isRunning",
        "isStopped", "isStarted", "offerId", "totalPurchasedViews", "purchasePriceInCoins",
        "targetedCity", "targetedTags", "status", "totalAchievedViews", "totalAchievedImpressions",
        "totalAdjustedAchievedViewsWithCallCost")
  }

  @StabilityInferred(parameters = 0)
  public object PageInfo : Adapter<GetUserCampaignDetailsQuery.PageInfo> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserCampaignDetailsQuery.PageInfo {
      // Both flags stay null when the server leaves them out or sends null.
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserCampaignDetailsQuery.PageInfo
    ) {
      // Keys are written in RESPONSE_NAMES order, so fromJson reads this output back to the same
      // PageInfo.
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }

    private val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage")
  }
}
