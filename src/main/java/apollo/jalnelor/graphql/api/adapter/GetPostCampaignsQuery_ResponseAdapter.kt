/*
 * Converts the JSON response of GetPostCampaignsQuery to and from its Kotlin model classes, with
 * one adapter object for each nested level. Data reads the single top-level field and hands that
 * object to GetPostViewsCampaignsByPostId, which passes each list entry to Item and the paging
 * block to PageInfo. Every fromJson works the same way: nullable locals start as null, a loop
 * fills them as matching names appear, and the model is built once the loop stops. Every toJson
 * walks the same tree the other way, writing keys in responseNames order.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.NullableAnyAdapter
import apollo.jalnelor.graphql.api.GetPostCampaignsQuery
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
 * JSON adapters for the response of [GetPostCampaignsQuery].
 */
public object GetPostCampaignsQuery_ResponseAdapter {
  /**
   * Adapter for the root of the response; it reads and writes only the fields inside the object,
   * and the caller opens and closes the surrounding braces.
   */
  public object Data : Adapter<GetPostCampaignsQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns, so
     * "getPostViewsCampaignsByPostId" must stay at index 0 to match branch 0 below.
     */
    public val responseNames: List<String> = listOf("getPostViewsCampaignsByPostId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignsQuery.Data {
      var getPostViewsCampaignsByPostId: GetPostCampaignsQuery.GetPostViewsCampaignsByPostId? =
          null
      // The loop keeps reading while selectName gives a known index and stops on any other result;
      // a response without the key leaves the local null, so the result is Data(null) rather than
      // an error.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> getPostViewsCampaignsByPostId =
              GetPostViewsCampaignsByPostId.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPostCampaignsQuery.Data(
        getPostViewsCampaignsByPostId = getPostViewsCampaignsByPostId
      )
    }

    /**
     * The key is always written, and a null value becomes JSON null through nullable() rather than
     * the key being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostCampaignsQuery.Data) {
      writer.name("getPostViewsCampaignsByPostId")
      // obj() wraps the nested adapter so that the object braces are written around its fields.
      GetPostViewsCampaignsByPostId.obj().nullable().toJson(writer, customScalarAdapters,
          value.getPostViewsCampaignsByPostId)
    }
  }

  public object GetPostViewsCampaignsByPostId : Adapter<GetPostCampaignsQuery.GetPostViewsCampaignsByPostId> {
    /**
     * Index 0 maps to items and index 1 to pageInfo, which matches the branch numbers in fromJson.
     */
    public val responseNames: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignsQuery.GetPostViewsCampaignsByPostId {
      var items: List<GetPostCampaignsQuery.Item>? = null
      var pageInfo: GetPostCampaignsQuery.PageInfo? = null
      // Key order in the JSON does not matter: {"pageInfo":{},"items":[]} yields 1 then 0 and
      // builds the same model, and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(responseNames)) {
          // The list itself may be null; its entries are never null.
          0 -> items =
              Item.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // A missing or null pageInfo leaves the property null, so callers cannot assume paging
          // data is present.
          1 -> pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPostCampaignsQuery.GetPostViewsCampaignsByPostId(
        items = items,
        pageInfo = pageInfo
      )
    }

    /**
     * Writes items before pageInfo, the same order as responseNames, whatever order the fields
     * were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostCampaignsQuery.GetPostViewsCampaignsByPostId) {
      writer.name("items")
      Item.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Item : Adapter<GetPostCampaignsQuery.Item> {
    /**
     * This list has 16 names, paired by position with branches 0 to 15 below; a new field needs
     * both an appended name here and a branch with the next index, 16.
     */
    public val responseNames: List<String> = listOf("id", "isStarted", "isRunning", "isCompleted",
        "isStopped", "status", "offerId", "purchasePriceInCoins", "targetedCity", "targetedTags",
        "totalAchievedViews", "totalPurchasedViews", "totalAchievedViewsLastUpdateDate", "postId",
        "isRenewable", "costOfOneCallClickInViews")

    /**
     * Of the 16 fields, only purchasePriceInCoins is read as non-null. Every other field tolerates
     * both an absent key and a JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignsQuery.Item {
      var id: String? = null
      var isStarted: Boolean? = null
      var isRunning: Boolean? = null
      var isCompleted: Boolean? = null
      var isStopped: Boolean? = null
      var status: statusTypes? = null
      var offerId: String? = null
      var purchasePriceInCoins: Int? = null
      var targetedCity: String? = null
      var targetedTags: List<String?>? = null
      var totalAchievedViews: Int? = null
      var totalPurchasedViews: Int? = null
      var totalAchievedViewsLastUpdateDate: Int? = null
      var postId: Int? = null
      var isRenewable: Boolean? = null
      var costOfOneCallClickInViews: Int? = null
      // Each matched index routes the value to its own local. For example, the key "offerId" is at
      // position 6, so selectName returns 6 and the value is read into offerId.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isStarted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> isRunning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isCompleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isStopped = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> status = statusTypes_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> offerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter is the non-null variant, so a JSON null here makes reading fail instead of
          // storing null.
          7 -> purchasePriceInCoins = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> targetedCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The tag list and each of its entries may be null.
          9 -> targetedTags =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          10 -> totalAchievedViews = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> totalPurchasedViews = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> totalAchievedViewsLastUpdateDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> postId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> isRenewable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> costOfOneCallClickInViews = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on purchasePriceInCoins throws NullPointerException when the key never appeared in
      // the object, so a campaign entry without a price fails the whole response.
      return GetPostCampaignsQuery.Item(
        id = id,
        isStarted = isStarted,
        isRunning = isRunning,
        isCompleted = isCompleted,
        isStopped = isStopped,
        status = status,
        offerId = offerId,
        purchasePriceInCoins = purchasePriceInCoins!!,
        targetedCity = targetedCity,
        targetedTags = targetedTags,
        totalAchievedViews = totalAchievedViews,
        totalPurchasedViews = totalPurchasedViews,
        totalAchievedViewsLastUpdateDate = totalAchievedViewsLastUpdateDate,
        postId = postId,
        isRenewable = isRenewable,
        costOfOneCallClickInViews = costOfOneCallClickInViews
      )
    }

    /**
     * Writes all 16 keys in responseNames order, and each null property becomes a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostCampaignsQuery.Item) {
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
      // The price is written with the non-null IntAdapter, which matches its non-null model
      // property.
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

  /**
   * Both paging flags are nullable, so a missing key yields null rather than false, and callers
   * have to handle the two cases apart.
   */
  public object PageInfo : Adapter<GetPostCampaignsQuery.PageInfo> {
    public val responseNames: List<String> = listOf("hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignsQuery.PageInfo {
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      while (true) {
        // Index 0 is hasNextPage and index 1 is hasPreviousPage; any other result ends the object.
        when (reader.selectName(responseNames)) {
          0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPostCampaignsQuery.PageInfo(
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage
      )
    }

    /**
     * Both flags are always written, and null values become JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostCampaignsQuery.PageInfo) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
