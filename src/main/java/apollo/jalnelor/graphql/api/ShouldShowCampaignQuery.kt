/*
 * Builds a GraphQL query that asks the server for the Boolean field
 * shouldShowCreatePostViewsCampaign for one post id. The Apollo runtime reads id(), document() and
 * name() from the companion constants. serializeVariables writes postId through the variables
 * adapter. The reply is parsed into Data by the response adapter that adapter() returns.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.ShouldShowCampaignQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.ShouldShowCampaignQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.ShouldShowCampaignQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ShouldShowCampaignQuery(
  val postId: Int,
) : Query<ShouldShowCampaignQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ShouldShowCampaignQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ShouldShowCampaignQuery_ResponseAdapter.Data.obj()

  /**
   * The schema type needs its full package here. The imported name Query already refers to the
   * Apollo interface that this class implements.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  )
  .selections(ShouldShowCampaignQuerySelections.shouldShowCampaignSelections)
  .build()

  data class Data(
    val shouldShowCreatePostViewsCampaign: Boolean,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "db0abb44c27c125f838d480ebf1379094f10bacc94d9933220cb11b52af948b2"

    /**
     * A getter rebuilds this text on each read. In Kotlin, ${'$'} puts a literal dollar sign into
     * a string, so the text holds $postId as the GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ShouldShowCampaign(${'$'}postId: Int!) { shouldShowCreatePostViewsCampaign(postId: ${'$'}postId) }"

    const val OPERATION_NAME: String = "ShouldShowCampaign"
  }
}
