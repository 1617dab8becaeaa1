/*
 * Serializes the variables of SimilarPostsQuery. The post id is always written, and the
 * coordinates lat and lon are each written only when they are Optional.Present. Reading the
 * variables back is unsupported and throws.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SimilarPostsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object SimilarPostsQuery_VariablesAdapter : Adapter<SimilarPostsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarPostsQuery {
    // error() throws IllegalStateException with this message.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SimilarPostsQuery,
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    if (value.lat is Optional.Present) {
      writer.name("lat")
      // NullableDoubleAdapter lets Present(null) send "lat":null, which differs from Absent, where
      // the key is left out; lon works the same way.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.lat)
    }
    if (value.lon is Optional.Present) {
      writer.name("lon")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.lon)
    }
  }
}
