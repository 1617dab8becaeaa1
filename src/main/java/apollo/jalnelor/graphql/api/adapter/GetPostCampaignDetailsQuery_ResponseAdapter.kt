/*
 * Converts the JSON response of the post campaign details query into GetPostCampaignDetailsQuery
 * model objects and back. Reading descends from Data into GetPostViewsCampaignsByPostId, which
 * hands each array entry to Item and the page object to PageInfo. Every nested object goes through
 * obj(), which opens and closes the JSON object around the inner adapter. Each fromJson keeps one
 * local per field, fills it as selectName matches names, and builds the model when the loop ends.
 * Each toJson writes the same names in list order. The adapters hold no state besides their fixed
 * name lists, so one instance serves every call.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.StringAdapter
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.GetPostCampaignDetailsQuery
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
 * Groups one adapter per object level of the response; the outer adapters reach the inner ones
 * only by calling them by name.
 */
@StabilityInferred(parameters = 0)
object GetPostCampaignDetailsQuery_ResponseAdapter {

  // Data

  @StabilityInferred(parameters = 0)
  object Data : Adapter<GetPostCampaignDetailsQuery.Data> {
    /**
     * The index of each name here is the branch number used in fromJson, so a name can only be
     * added or moved together with its when branch.
     */
    private val RESPONSE_NAMES = listOf("getPostViewsCampaignsByPostId")

    /**
     * The single response name is read into a local whose name differs from the model property
     * postViewsCampaigns; an absent or null field leaves the property null rather than failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignDetailsQuery.Data {
      var getPostViewsCampaignsByPostId: GetPostCampaignDetailsQuery.GetPostViewsCampaignsByPostId? = null

      // selectName returns the position of the current key in RESPONSE_NAMES; any other result
      // falls to else and ends the loop, after which whatever was read so far becomes the model.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getPostViewsCampaignsByPostId = GetPostViewsCampaignsByPostId.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetPostCampaignDetailsQuery.Data(
        postViewsCampaigns = getPostViewsCampaignsByPostId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostCampaignDetailsQuery.Data) {
      // The JSON key stays getPostViewsCampaignsByPostId even though the Kotlin property is
      // postViewsCampaigns, so the output can be read back by fromJson above.
      writer.name("getPostViewsCampaignsByPostId")
      GetPostViewsCampaignsByPostId.obj().nullable().toJson(writer, customScalarAdapters, value.postViewsCampaigns)
    }
  }

  // GetPostViewsCampaignsByPostId

  @StabilityInferred(parameters = 0)
  object GetPostViewsCampaignsByPostId : Adapter<GetPostCampaignDetailsQuery.GetPostViewsCampaignsByPostId> {
    /**
     * Index 0 is items and 1 is pageInfo; for a key pageInfo, selectName yields 1 and the PageInfo
     * branch runs.
     */
    private val RESPONSE_NAMES = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignDetailsQuery.GetPostViewsCampaignsByPostId {
      var items: List<GetPostCampaignDetailsQuery.Item>? = null
      var pageInfo: GetPostCampaignDetailsQuery.PageInfo? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null; its entries are never null.
          0 -> items = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // A null or missing pageInfo leaves pageInfo null; the built model accepts both fields
          // as null.
          1 -> pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetPostCampaignDetailsQuery.GetPostViewsCampaignsByPostId(
        items = items,
        pageInfo = pageInfo
      )
    }

    /**
     * Writes both keys in every case; a null list or page is emitted as JSON null rather than left
     * out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostCampaignDetailsQuery.GetPostViewsCampaignsByPostId) {
      writer.name("items")
      Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)

      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  // Item

  @StabilityInferred(parameters = 0)
  object Item : Adapter<GetPostCampaignDetailsQuery.Item> {
    /**
     * Sixteen names, indices 0 to 15, matching the when branches in fromJson; for example status
     * sits at index 9, so a status key is parsed by branch 9.
     */
    private val RESPONSE_NAMES = listOf(
      "id",
      "isStarted",
      "isRunning",
      "isCompleted",
      "isStopped",
      "offerId",
      "purchasePriceInCoins",
      "targetedCity",
      "targetedTags",
      "status",
      "totalAchievedViews",
      "totalPurchasedViews",
      "totalAchievedViewsLastUpdateDate",
      "totalAdjustedAchievedViewsWithCallCost",
      "totalAchievedImpressions",
      "postId",
    )

    /**
     * Every local starts null and is overwritten each time its key is matched, so a repeated key
     * keeps its last value. Only purchasePriceInCoins is required: it is read with the non-null
     * IntAdapter and unwrapped with !!, so a response without that key throws NullPointerException
     * when the model is built, whereas every other missing key just yields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignDetailsQuery.Item {
      var id: String? = null
      var isStartedValue: Boolean? = null
      var isRunningValue: Boolean? = null
      var isCompletedValue: Boolean? = null
      var isStoppedValue: Boolean? = null
      var offerId: String? = null
      var purchasePriceInCoins: Int? = null
      var targetedCity: String? = null
      var targetedTags: List<String>? = null
      var status: statusTypes? = null
      var totalAchievedViews: Int? = null
      var totalPurchasedViews: Int? = null
      var totalAchievedViewsLastUpdateDate: Int? = null
      var totalAdjustedAchievedViewsWithCallCost: Int? = null
      var totalAchievedImpressions: Int? = null
      var postId: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isStartedValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> isRunningValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isCompletedValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isStoppedValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> offerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> purchasePriceInCoins = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> targetedCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Tags come back as a list that may itself be null, but each tag is read with the
          // non-null StringAdapter.
          8 -> targetedTags = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // Enum decoding is delegated to statusTypes_ResponseAdapter; the nullable wrapper
          // handles a JSON null before that adapter is reached.
          9 -> status = statusTypes_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> totalAchievedViews = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> totalPurchasedViews = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> totalAchievedViewsLastUpdateDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> totalAdjustedAchievedViewsWithCallCost = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> totalAchievedImpressions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> postId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetPostCampaignDetailsQuery.Item(
        id = id,
        isStarted = isStartedValue,
        isRunning = isRunningValue,
        isCompleted = isCompletedValue,
        isStopped = isStoppedValue,
        offerId = offerId,
        purchasePriceInCoins = purchasePriceInCoins!!,
        targetedCity = targetedCity,
        targetedTags = targetedTags,
        status = status,
        totalAchievedViews = totalAchievedViews,
        totalPurchasedViews = totalPurchasedViews,
        totalAchievedViewsLastUpdateDate = totalAchievedViewsLastUpdateDate,
        totalAdjustedAchievedViewsWithCallCost = totalAdjustedAchievedViewsWithCallCost,
        totalAchievedImpressions = totalAchievedImpressions,
        postId = postId
      )
    }

    /**
     * Emits all sixteen keys in the same order as RESPONSE_NAMES, writing JSON null for null
     * properties; purchasePriceInCoins goes through IntAdapter because the model holds it as a
     * non-null Int.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostCampaignDetailsQuery.Item) {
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

  // PageInfo

  @StabilityInferred(parameters = 0)
  object PageInfo : Adapter<GetPostCampaignDetailsQuery.PageInfo> {
    /**
     * hasNextPage is index 0 and hasPreviousPage index 1; both are optional booleans.
     */
    private val RESPONSE_NAMES = listOf("hasNextPage", "hasPreviousPage")

    /**
     * Either flag stays null when its key is absent, so null remains distinct from false in the
     * built model.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignDetailsQuery.PageInfo {
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetPostCampaignDetailsQuery.PageInfo(
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage
      )
    }

    /**
     * Both flags are always written, as JSON null when unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostCampaignDetailsQuery.PageInfo) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
