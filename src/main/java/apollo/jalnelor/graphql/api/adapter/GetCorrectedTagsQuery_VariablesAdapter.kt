/*
 * Serializes the optional tags variable of GetCorrectedTagsQuery as a nullable list of strings,
 * and refuses to read it back by throwing IllegalStateException.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetCorrectedTagsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object GetCorrectedTagsQuery_VariablesAdapter : Adapter<GetCorrectedTagsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCorrectedTagsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCorrectedTagsQuery,
  ) {
    // The key is written only for Optional.Present: Absent leaves "tags" out entirely,
    // Present(null) writes "tags":null, and Present(listOf("a", "b")) writes "tags":["a","b"].
    if (value.tags is Optional.Present) {
      writer.name("tags")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }
  }
}
