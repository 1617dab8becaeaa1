/*
 * Serializes the FetchMetaQuery variables, emitting trackId as a required string; fromJson throws
 * IllegalStateException because these variables are only written.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.FetchMetaQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FetchMetaQuery_VariablesAdapter : Adapter<FetchMetaQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMetaQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchMetaQuery,
  ) {
    // StringAdapter takes a non-null String, so the trackId key is written every time.
    writer.name("trackId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackId)
  }
}
