/*
 * Writes the optional id variable of PostsVideoQuery. Its type is Any?, so the value goes through
 * a generic adapter rather than one tied to a fixed JSON type.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.PostsVideoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object PostsVideoQuery_VariablesAdapter : Adapter<PostsVideoQuery> {
  /**
   * Decoding throws IllegalStateException, since variables are never read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsVideoQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostsVideoQuery,
  ) {
    // Absent leaves the key out, while Present(null) writes "id": null.
    if (value.id is Optional.Present) {
      writer.name("id")
      // NullableAnyAdapter chooses the JSON form from the runtime type of the value stored in the
      // Optional.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
