/*
 * Describes a GraphQL query that fetches the campaign offer for a post, along with the immutable
 * result types its reply is parsed into. The query carries only postId, which the variables
 * adapter writes, and the response adapter builds Data, which holds at most one
 * GetPostViewsCampaignOffer. The Apollo runtime reads the id, document and name from the companion
 * constants. As in the other result classes, equals, hashCode and toString cover the same fields
 * and must be changed together.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetPostCampaignOfferQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetPostCampaignOfferQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetPostCampaignOfferQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetPostCampaignOfferQuery(
  val postId: Int,
) : Query<GetPostCampaignOfferQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetPostCampaignOfferQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      GetPostCampaignOfferQuery_ResponseAdapter.Data.obj()

  /**
   * Has the same root shape as the details query, but the selection tree comes from the root
   * property of the generated selections object.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = apollo.jalnelor.graphql.api.type.Query.type
      )
      .selections(GetPostCampaignOfferQuerySelections.root)
      .build()

  class Data(
    val campaignOffer: GetPostViewsCampaignOffer?,
  ) : Query.Data {
    // Prints under the GraphQL field name getPostViewsCampaignOffer even though the property is
    // called campaignOffer.
    override fun toString(): String = "Data(getPostViewsCampaignOffer=$campaignOffer)"

    override fun hashCode(): Int {
      var result = campaignOffer.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if(campaignOffer != other.campaignOffer) return false
      return true
    }
  }

  /**
   * offerId, expireAt, totalViews and priceInCoins are non-nullable, while the targeting, renewal,
   * call-click cost and impression fields may be absent from the reply.
   */
  class GetPostViewsCampaignOffer(
    val offerId: String,
    val expireAt: Int,
    val targetedCity: String?,
    val targetedTags: List<String>?,
    val totalViews: Int,
    val priceInCoins: Int,
    val setAsRenewableByDefault: Boolean?,
    val costOfOneCallClickInViews: Int?,
    val totalImpressions: Int?,
  ) {
    override fun toString(): String = """GetPostViewsCampaignOffer(offerId=$offerId, expireAt=$expireAt, targetedCity=$targetedCity, targetedTags=$targetedTags, totalViews=$totalViews, priceInCoins=$priceInCoins, setAsRenewableByDefault=$setAsRenewableByDefault, costOfOneCallClickInViews=$costOfOneCallClickInViews, totalImpressions=$totalImpressions)""".trimMargin()

    override fun hashCode(): Int {
      // A non-null Int hashes to its own value, so expireAt, for example, adds its raw number
      // before the next multiplication by 31; nullable fields add 0 when null.
      var result = offerId.hashCode()
      result = 31 * result + expireAt.hashCode()
      result = 31 * result + targetedCity.hashCode()
      result = 31 * result + targetedTags.hashCode()
      result = 31 * result + totalViews.hashCode()
      result = 31 * result + priceInCoins.hashCode()
      result = 31 * result + setAsRenewableByDefault.hashCode()
      result = 31 * result + costOfOneCallClickInViews.hashCode()
      result = 31 * result + totalImpressions.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      // Checks identity, then type, then each field in declaration order, matching the fields
      // hashed above.
      if (this === other) return true
      if (other !is GetPostViewsCampaignOffer) return false
      if(offerId != other.offerId) return false
      if(expireAt != other.expireAt) return false
      if(targetedCity != other.targetedCity) return false
      if(targetedTags != other.targetedTags) return false
      if(totalViews != other.totalViews) return false
      if(priceInCoins != other.priceInCoins) return false
      if(setAsRenewableByDefault != other.setAsRenewableByDefault) return false
      if(costOfOneCallClickInViews != other.costOfOneCallClickInViews) return false
      if(totalImpressions != other.totalImpressions) return false
      return true
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "402bf4bfd0ec8d9028f9689db259c0556bc835e619b595b129472ec13f4dd2eb"

    /**
     * Rebuilt on each access; its selection list names exactly the nine constructor fields of
     * GetPostViewsCampaignOffer, and the escaped dollar sign keeps $postId literal.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPostCampaignOffer(\$postId: Int!) { getPostViewsCampaignOffer(postId: \$postId) { offerId expireAt targetedCity targetedTags totalViews priceInCoins setAsRenewableByDefault costOfOneCallClickInViews totalImpressions } }"

    const val OPERATION_NAME: String = "GetPostCampaignOffer"
  }
}
