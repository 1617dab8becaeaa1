/*
 * Describes one GraphQL query that fetches a page of view campaigns for a post, along with the
 * immutable result types that hold its reply. The query object carries postId and an optional
 * page, passes them to a variables adapter for writing, and exposes the operation text, name and
 * id that the Apollo runtime sends. The reply is parsed through the response adapter into Data,
 * which nests GetPostViewsCampaignsByPostId, its Item list and PageInfo. Each result class defines
 * equals, hashCode and toString over the same fields, so a field added to one of them must be
 * added to all three.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetPostCampaignDetailsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetPostCampaignDetailsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetPostCampaignDetailsQuerySelections
import apollo.jalnelor.graphql.api.type.statusTypes

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * page is an Optional so that a caller can leave the $page variable unset rather than sending an
 * explicit null; the variables adapter decides how each case is written.
 */
class GetPostCampaignDetailsQuery(
  val postId: Int,
  val page: Optional<Int?>,
) : Query<GetPostCampaignDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which reads postId and page from this instance, so any new
   * constructor variable needs matching adapter code.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetPostCampaignDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the generated Data adapter into an Adapter<Data> for the whole reply object.
   */
  override fun adapter(): Adapter<Data> =
      GetPostCampaignDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field description named data, typed as the schema's Query root and carrying the
   * generated selection tree; code that walks the reply by its selections starts from here.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = apollo.jalnelor.graphql.api.type.Query.type
      )
      .selections(GetPostCampaignDetailsQuerySelections.getRootSelections())
      .build()

  class Data(
    val postViewsCampaigns: GetPostViewsCampaignsByPostId?,
  ) : Query.Data {
    // The label uses the GraphQL field name rather than the property name, so printed values match
    // the query text.
    override fun toString(): String = "Data(getPostViewsCampaignsByPostId=$postViewsCampaigns)"

    override fun hashCode(): Int {
      // A null postViewsCampaigns hashes to 0 through Kotlin's nullable hashCode, so an empty
      // reply still has a stable hash.
      var result = postViewsCampaigns.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if(postViewsCampaigns != other.postViewsCampaigns) return false
      return true
    }
  }

  class GetPostViewsCampaignsByPostId(
    val items: List<Item>?,
    val pageInfo: PageInfo?,
  ) {
    override fun toString(): String =
        "GetPostViewsCampaignsByPostId(items=$items, pageInfo=$pageInfo)"

    override fun hashCode(): Int {
      // Uses the usual fold with a multiplier of 31; a null list or a null pageInfo contributes 0.
      var result = items.hashCode()
      result = 31 * result + pageInfo.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetPostViewsCampaignsByPostId) return false
      if(items != other.items) return false
      if(pageInfo != other.pageInfo) return false
      return true
    }
  }

  class PageInfo(
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
  ) {
    override fun toString(): String =
    "PageInfo(hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage)"

    override fun hashCode(): Int {
      // Worked example: hasNextPage = true and hasPreviousPage = null give 31 * 1231 + 0 = 38161,
      // because Boolean true hashes to 1231 and null to 0.
      var result = hasNextPage.hashCode()
      result = 31 * result + hasPreviousPage.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo) return false
      if(hasNextPage != other.hasNextPage) return false
      if(hasPreviousPage != other.hasPreviousPage) return false
      return true
    }
  }

  /**
   * One campaign row. Only purchasePriceInCoins is non-nullable, so every other field may be
   * missing from the reply and callers must handle null; status uses the schema's generated enum
   * type.
   */
  class Item(
    val id: String?,
    val isStarted: Boolean?,
    val isRunning: Boolean?,
    val isCompleted: Boolean?,
    val isStopped: Boolean?,
    val offerId: String?,
    val purchasePriceInCoins: Int,
    val targetedCity: String?,
    val targetedTags: List<String>?,
    val status: statusTypes?,
    val totalAchievedViews: Int?,
    val totalPurchasedViews: Int?,
    val totalAchievedViewsLastUpdateDate: Int?,
    val totalAdjustedAchievedViewsWithCallCost: Int?,
    val totalAchievedImpressions: Int?,
    val postId: Int?,
  ) {
    override fun toString(): String = """Item(id=$id, isStarted=$isStarted, isRunning=$isRunning, isCompleted=$isCompleted, isStopped=$isStopped, offerId=$offerId, purchasePriceInCoins=$purchasePriceInCoins, targetedCity=$targetedCity, targetedTags=$targetedTags, status=$status, totalAchievedViews=$totalAchievedViews, totalPurchasedViews=$totalPurchasedViews, totalAchievedViewsLastUpdateDate=$totalAchievedViewsLastUpdateDate, totalAdjustedAchievedViewsWithCallCost=$totalAdjustedAchievedViewsWithCallCost, totalAchievedImpressions=$totalAchievedImpressions, postId=$postId)""".trimMargin()

    override fun hashCode(): Int {
      // Folds the fields in declaration order; equal Items must give equal hashes, so the set of
      // fields here must stay aligned with equals.
      var result = id.hashCode()
      result = 31 * result + isStarted.hashCode()
      result = 31 * result + isRunning.hashCode()
      result = 31 * result + isCompleted.hashCode()
      result = 31 * result + isStopped.hashCode()
      result = 31 * result + offerId.hashCode()
      result = 31 * result + purchasePriceInCoins.hashCode()
      result = 31 * result + targetedCity.hashCode()
      result = 31 * result + targetedTags.hashCode()
      result = 31 * result + status.hashCode()
      result = 31 * result + totalAchievedViews.hashCode()
      result = 31 * result + totalPurchasedViews.hashCode()
      result = 31 * result + totalAchievedViewsLastUpdateDate.hashCode()
      result = 31 * result + totalAdjustedAchievedViewsWithCallCost.hashCode()
      result = 31 * result + totalAchievedImpressions.hashCode()
      result = 31 * result + postId.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      // Compares field by field and stops at the first difference; targetedTags compares the lists
      // by content, not by identity.
      if (this === other) return true
      if (other !is Item) return false
      if(id != other.id) return false
      if(isStarted != other.isStarted) return false
      if(isRunning != other.isRunning) return false
      if(isCompleted != other.isCompleted) return false
      if(isStopped != other.isStopped) return false
      if(offerId != other.offerId) return false
      if(purchasePriceInCoins != other.purchasePriceInCoins) return false
      if(targetedCity != other.targetedCity) return false
      if(targetedTags != other.targetedTags) return false
      if(status != other.status) return false
      if(totalAchievedViews != other.totalAchievedViews) return false
      if(totalPurchasedViews != other.totalPurchasedViews) return false
      if(totalAchievedViewsLastUpdateDate != other.totalAchievedViewsLastUpdateDate) return false
      if(totalAdjustedAchievedViewsWithCallCost !=
          other.totalAdjustedAchievedViewsWithCallCost) return false
      if(totalAchievedImpressions != other.totalAchievedImpressions) return false
      if(postId != other.postId) return false
      return true
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "190296ff6805698b353d6d0f8d2a42b9c316087b937550a9a25f5f768ecdb063"

    /**
     * A getter, so the string is rebuilt on each access; the backslash escapes stop Kotlin from
     * interpolating the GraphQL variables $postId and $page. The Item and PageInfo classes above
     * mirror this selection set field for field.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPostCampaignDetails(\$postId: Int!, \$page: Int) { getPostViewsCampaignsByPostId(postId: \$postId, page: \$page) { items { id isStarted isRunning isCompleted isStopped offerId purchasePriceInCoins targetedCity targetedTags status totalAchievedViews totalPurchasedViews totalAchievedViewsLastUpdateDate totalAdjustedAchievedViewsWithCallCost totalAchievedImpressions postId } pageInfo { hasNextPage hasPreviousPage } } }"

    /**
     * Returned by name(); it matches the operation name written inside the document.
     */
    const val OPERATION_NAME: String = "GetPostCampaignDetails"
  }
}
