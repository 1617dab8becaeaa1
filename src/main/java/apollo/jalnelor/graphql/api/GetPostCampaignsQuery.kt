/*
 * Describes one paged GraphQL request for a post's view campaigns, and the typed shape of its
 * reply. serializeVariables writes postId and page. document() supplies the query text, id() a
 * fixed identifier and name() the operation name. adapter() reads the reply into Data, which nests
 * GetPostViewsCampaignsByPostId holding a list of Item and one PageInfo, and rootField() starts
 * the same selections at the root Query type. Every class compares and hashes by value over all of
 * its fields, so two requests with equal postId and page are interchangeable.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetPostCampaignsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetPostCampaignsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetPostCampaignsQuerySelections
import apollo.jalnelor.graphql.api.type.statusTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetPostCampaignsQuery(
  val postId: Int,
  val page: Int,
) : Query<GetPostCampaignsQuery.Data> {
  /**
   * obj() wraps the Data adapter so that Data is read and written as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetPostCampaignsQuery_ResponseAdapter.Data.obj()

  /**
   * The document declares both variables as Int! and both Kotlin properties are non-null Int, so a
   * value is always written for each. The adapter receives this whole query and reads postId and
   * page from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPostCampaignsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Builds a new CompiledField on every call, rooted at a field named data of the schema's Query
   * type, with the selections from GetPostCampaignsQuerySelections.root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = apollo.jalnelor.graphql.api.type.Query.type)
      .selections(GetPostCampaignsQuerySelections.root)
      .build()

  /**
   * Two queries are equal only when both postId and page match, so page 1 and page 2 of the same
   * post are different operations.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GetPostCampaignsQuery) {
      return false
    }
    if (postId != other.postId) {
      return false
    }
    return page == other.page
  }

  /**
   * Int.hashCode is the value itself, so this is 31 * postId + page. For postId 5 and page 2 it
   * gives 157; postId 0 with page 157 also gives 157 but is still unequal under equals.
   */
  override fun hashCode(): Int = 31 * postId.hashCode() + page.hashCode()

  override fun name(): String = OPERATION_NAME

  override fun toString(): String = "GetPostCampaignsQuery(postId=$postId, page=$page)"

  /**
   * Top-level reply; its single field is null when the server returns no value for
   * getPostViewsCampaignsByPostId.
   */
  public class Data(
    public val getPostViewsCampaignsByPostId: GetPostViewsCampaignsByPostId?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GetPostCampaignsQuery.Data) {
        return false
      }
      if (getPostViewsCampaignsByPostId != other.getPostViewsCampaignsByPostId) {
        return false
      }
      return true
    }

    /**
     * Uses Kotlin's nullable hashCode extension, so a null field hashes to 0.
     */
    override fun hashCode(): Int = getPostViewsCampaignsByPostId.hashCode()

    override fun toString(): String = "Data(getPostViewsCampaignsByPostId=$getPostViewsCampaignsByPostId)"
  }

  /**
   * One page of campaigns: items holds the rows for the requested page and pageInfo the paging
   * flags; either may be null.
   */
  public class GetPostViewsCampaignsByPostId(
    public val items: List<Item>?,
    public val pageInfo: PageInfo?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GetPostViewsCampaignsByPostId) {
        return false
      }
      if (items != other.items) {
        return false
      }
      if (pageInfo != other.pageInfo) {
        return false
      }
      return true
    }

    /**
     * Folds items, then pageInfo, with multiplier 31, each null counting as 0, so a page with both
     * fields null hashes to 0.
     */
    override fun hashCode(): Int {
      var result = items?.hashCode() ?: 0
      result = 31 * result + (pageInfo?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "GetPostViewsCampaignsByPostId(items=$items, pageInfo=$pageInfo)"
  }

  /**
   * One campaign row, with fields in the same order as the items selection in OPERATION_DOCUMENT.
   * purchasePriceInCoins is the only non-null field, so every other field must be null-checked
   * before use.
   */
  public class Item(
    public val id: String?,
    public val isStarted: Boolean?,
    public val isRunning: Boolean?,
    public val isCompleted: Boolean?,
    public val isStopped: Boolean?,
    public val status: statusTypes?,
    public val offerId: String?,
    public val purchasePriceInCoins: Int,
    public val targetedCity: String?,
    public val targetedTags: List<Any?>?,
    public val totalAchievedViews: Int?,
    public val totalPurchasedViews: Int?,
    public val totalAchievedViewsLastUpdateDate: Int?,
    public val postId: Int?,
    public val isRenewable: Boolean?,
    public val costOfOneCallClickInViews: Int?,
  ) {
    /**
     * Compares all sixteen fields in declaration order; targetedTags uses List equality, element
     * by element.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Item) {
        return false
      }
      if (id != other.id) {
        return false
      }
      if (isStarted != other.isStarted) {
        return false
      }
      if (isRunning != other.isRunning) {
        return false
      }
      if (isCompleted != other.isCompleted) {
        return false
      }
      if (isStopped != other.isStopped) {
        return false
      }
      if (status != other.status) {
        return false
      }
      if (offerId != other.offerId) {
        return false
      }
      if (purchasePriceInCoins != other.purchasePriceInCoins) {
        return false
      }
      if (targetedCity != other.targetedCity) {
        return false
      }
      if (targetedTags != other.targetedTags) {
        return false
      }
      if (totalAchievedViews != other.totalAchievedViews) {
        return false
      }
      if (totalPurchasedViews != other.totalPurchasedViews) {
        return false
      }
      if (totalAchievedViewsLastUpdateDate != other.totalAchievedViewsLastUpdateDate) {
        return false
      }
      if (postId != other.postId) {
        return false
      }
      if (isRenewable != other.isRenewable) {
        return false
      }
      if (costOfOneCallClickInViews != other.costOfOneCallClickInViews) {
        return false
      }
      return true
    }

    /**
     * Follows the same field order as equals and toString; a field added to Item must be added to
     * all three, or equal rows could hash differently.
     */
    override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + (isStarted?.hashCode() ?: 0)
      result = 31 * result + (isRunning?.hashCode() ?: 0)
      result = 31 * result + (isCompleted?.hashCode() ?: 0)
      result = 31 * result + (isStopped?.hashCode() ?: 0)
      result = 31 * result + (status?.hashCode() ?: 0)
      result = 31 * result + (offerId?.hashCode() ?: 0)
      // purchasePriceInCoins cannot be null, so it is hashed directly, without the ?: 0 fallback
      // used for the other fields.
      result = 31 * result + purchasePriceInCoins.hashCode()
      result = 31 * result + (targetedCity?.hashCode() ?: 0)
      result = 31 * result + (targetedTags?.hashCode() ?: 0)
      result = 31 * result + (totalAchievedViews?.hashCode() ?: 0)
      result = 31 * result + (totalPurchasedViews?.hashCode() ?: 0)
      result = 31 * result + (totalAchievedViewsLastUpdateDate?.hashCode() ?: 0)
      result = 31 * result + (postId?.hashCode() ?: 0)
      result = 31 * result + (isRenewable?.hashCode() ?: 0)
      result = 31 * result + (costOfOneCallClickInViews?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Item(id=$id, isStarted=$isStarted, isRunning=$isRunning, isCompleted=$isCompleted, " +
        "isStopped=$isStopped, status=$status, offerId=$offerId, purchasePriceInCoins=$purchasePriceInCoins, " +
        "targetedCity=$targetedCity, targetedTags=$targetedTags, totalAchievedViews=$totalAchievedViews, " +
        "totalPurchasedViews=$totalPurchasedViews, totalAchievedViewsLastUpdateDate=$totalAchievedViewsLastUpdateDate, " +
        "postId=$postId, isRenewable=$isRenewable, costOfOneCallClickInViews=$costOfOneCallClickInViews)"
  }

  /**
   * Paging flags that sit next to the items. A null flag means the server sent no value, which is
   * distinct from false.
   */
  public class PageInfo(
    public val hasNextPage: Boolean?,
    public val hasPreviousPage: Boolean?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is PageInfo) {
        return false
      }
      if (hasNextPage != other.hasNextPage) {
        return false
      }
      if (hasPreviousPage != other.hasPreviousPage) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = hasNextPage?.hashCode() ?: 0
      result = 31 * result + (hasPreviousPage?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "PageInfo(hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage)"
  }

  public companion object {
    /**
     * Returned by id(); unlike OPERATION_DOCUMENT, it is a compile-time constant.
     */
    public const val OPERATION_ID: String =
        "2d4fbb2c4305fbef361acedf627b3021b69a9ee7c5bcd9862737d01ca708d369"

    /**
     * A getter, so the string is rebuilt on each read. ${'$'} inserts a literal dollar sign, so
     * that $postId and $page reach the server as GraphQL variables instead of being expanded as
     * Kotlin templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetPostCampaigns(${'$'}postId: Int!, ${'$'}page: Int!) { getPostViewsCampaignsByPostId(postId: ${'$'}postId, page: ${'$'}page) { items { id isStarted isRunning isCompleted isStopped status offerId purchasePriceInCoins targetedCity targetedTags totalAchievedViews totalPurchasedViews totalAchievedViewsLastUpdateDate postId isRenewable costOfOneCallClickInViews } pageInfo { hasNextPage hasPreviousPage } } }"

    public const val OPERATION_NAME: String = "GetPostCampaigns"
  }
}
