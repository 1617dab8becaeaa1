/*
 * Serializes the required sharedPostId string of GetSharedPostsQuery as one name/value pair in a
 * JSON object the caller has opened.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetSharedPostsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetSharedPostsQuery_VariablesAdapter : Adapter<GetSharedPostsQuery> {
  /**
   * Only the write direction is supported; variables are never parsed from a response, so this
   * throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedPostsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSharedPostsQuery,
  ) {
    writer.name("sharedPostId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sharedPostId)
  }
}
