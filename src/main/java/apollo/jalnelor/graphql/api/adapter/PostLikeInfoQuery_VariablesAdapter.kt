/*
 * Writes the PostLikeInfoQuery variables. The required integer id goes first, and token follows
 * only when the caller marked it present, so leaving token out produces an object with the id key
 * alone.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.PostLikeInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object PostLikeInfoQuery_VariablesAdapter : Adapter<PostLikeInfoQuery> {
  /**
   * The type is input only, so decoding throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostLikeInfoQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostLikeInfoQuery,
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    // Absent skips the key altogether, while Present(null) writes "token": null. The nullable
    // string adapter inside present() handles both a string and null.
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
  }
}
