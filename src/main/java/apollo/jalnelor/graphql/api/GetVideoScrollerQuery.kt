/*
 * Describes a GraphQL query that fetches a list of scroller videos for one postId as an Apollo
 * Query. serializeVariables writes postId through the variables adapter, adapter() decodes the
 * response into Data and its VideoScroller entries, and rootField() ties the selections to the
 * schema's Query type. Equality follows postId, since this is a data class.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.adapter.GetVideoScrollerQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetVideoScrollerQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetVideoScrollerQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
data class GetVideoScrollerQuery(
  val postId: Int
) : Query<GetVideoScrollerQuery.Data> {
  override fun id(): String = ID

  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this so that the adapter can read postId from the property.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetVideoScrollerQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> = GetVideoScrollerQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", apollo.jalnelor.graphql.api.type.Query.type)
      .selections(GetVideoScrollerQuerySelections.selections)
      .build()
  }

  /**
   * videoScroller is null when the server returns null, and it may also be an empty list.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val videoScroller: List<VideoScroller>?
  ) : Query.Data

  /**
   * Only postId and videoUrl are non-null; every other field may be missing and needs a null check
   * before use.
   */
  @StabilityInferred(parameters = 0)
  data class VideoScroller(
    val postId: Int,
    val videoUrl: String,
    val authorId: Int?,
    val title: String?,
    val geoCity: String?,
    val authorUsername: String?,
    val geoNeighborhood: String?,
    val commentCount: Int?
  )

  companion object {
    const val ID: String = "60c1859dc935c4882351cb0ca75f29f83829f80965dd3b687aba7cda001f182e"

    val OPERATION_NAME: String = "GetVideoScroller"

    /**
     * Selects the eight fields declared by VideoScroller, in the same order.
     */
    val DOCUMENT: String = "query GetVideoScroller(${'$'}postId: Int!) { videoScroller(postId: ${'$'}postId) { postId videoUrl authorId title geoCity authorUsername geoNeighborhood commentCount } }"
  }
}
