/*
 * Writes GetPostCampaignDetailsQuery variables as JSON pairs: the required postId first, then page
 * only when it is Optional.Present. The caller must already have opened the enclosing object.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetPostCampaignDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object GetPostCampaignDetailsQuery_VariablesAdapter : Adapter<GetPostCampaignDetailsQuery> {
  /**
   * Variables travel one way, from client to server, so decoding them is refused with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCampaignDetailsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPostCampaignDetailsQuery,
  ) {
    writer.name("postId")
    IntAdapter.toJson(writer, customScalarAdapters, value.postId)
    // With postId 7 and page absent, the output is just "postId":7.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
