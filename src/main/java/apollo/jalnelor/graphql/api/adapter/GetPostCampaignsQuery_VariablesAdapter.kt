/*
 * Writes both required variables of GetPostCampaignsQuery, postId and page, as plain JSON integers
 * into an object the caller opened.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetPostCampaignsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetPostCampaignsQuery_VariablesAdapter : Adapter<GetPostCampaignsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPostCampaignsQuery,
  ) {
    // Neither value is optional, so each call always emits two pairs; postId 5 and page 1 give
    // "postId":5,"page":1, in this order.
    writer.name("postId")
    IntAdapter.toJson(writer, customScalarAdapters, value.postId)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
