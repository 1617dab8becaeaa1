/*
 * Writes the PromotedPostsQuery variables. The required tag string is always written, followed by
 * city only when the caller marked it present.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.PromotedPostsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object PromotedPostsQuery_VariablesAdapter : Adapter<PromotedPostsQuery> {
  /**
   * Throws IllegalStateException, because these variables are never decoded.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PromotedPostsQuery,
  ) {
    writer.name("tag")
    StringAdapter.toJson(writer, customScalarAdapters, value.tag)
    // With an Absent city the output holds only the tag key. Present(null) adds "city": null, and
    // a present string adds "city" with that string.
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
  }
}
