/*
 * Serializes the three required variables of GetLatestFollowersQuery, a string token and the
 * integers limit and page, in that order; fromJson throws IllegalStateException.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetLatestFollowersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetLatestFollowersQuery_VariablesAdapter : Adapter<GetLatestFollowersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestFollowersQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetLatestFollowersQuery,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // limit and page both go out as JSON numbers, so limit 20 and page 1 add "limit":20,"page":1
    // after the token entry.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
