/*
 * Asks whether a given post must buy a post-views campaign and returns one boolean. The post id is
 * written by the variables adapter, the text from queryText() is sent as the document, and
 * adapter() decodes the reply into Data.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.PostMustBuyCampaignQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.PostMustBuyCampaignQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.PostMustBuyCampaignQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PostMustBuyCampaignQuery(
  val postId: Int,
) : Query<PostMustBuyCampaignQuery.Data> {
  override fun adapter(): Adapter<Data> = PostMustBuyCampaignQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostMustBuyCampaignQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = "337f5fb89949cbaad2d7bb0f825411a7dd151dcd7d91e8e9bc83bc9da46910e1"

  override fun document(): String = queryText()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.api.type.Query.type
    )
    .selections(PostMustBuyCampaignQuerySelections.root)
    .build()
  }

  override fun name(): String = "PostMustBuyCampaign"

  /**
   * The flag is a non-null Boolean, unlike the nullable fields of the other queries. Data
   * therefore cannot be built from a response that omits it or sets it to null.
   */
  data class Data(
    val doesPostMustBuyPostViewsCampaign: Boolean,
  ) : Query.Data

  companion object {
    fun queryText(): String = "query PostMustBuyCampaign(\$postId: Int!) { doesPostMustBuyPostViewsCampaign(postId: \$postId) }"
  }
}
