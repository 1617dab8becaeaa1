/*
 * Writes the only variable of SharedPostsQuery, the optional and nullable cursor string, so the
 * variables object may be left empty. Reading is rejected.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SharedPostsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object SharedPostsQuery_VariablesAdapter : Adapter<SharedPostsQuery> {
  /**
   * Throws IllegalStateException because variables are input only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedPostsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SharedPostsQuery,
  ) {
    // Absent writes nothing, so the object stays {}. Present(null) writes "cursor": null, and a
    // present string writes that string.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
