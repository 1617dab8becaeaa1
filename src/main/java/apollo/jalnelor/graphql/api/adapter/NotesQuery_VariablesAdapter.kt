/*
 * Writes the NotesQuery variables. The token is always written, while setRead is written only when
 * the caller supplied it, so an absent value leaves the key out of the JSON entirely.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.NotesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object NotesQuery_VariablesAdapter : Adapter<NotesQuery> {
  /**
   * Variables are input only, so decoding throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotesQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotesQuery,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // Optional.Absent skips the key, while Optional.Present(null) still writes "setRead": null,
    // which GraphQL treats differently from an argument that was left out.
    if (value.setRead is Optional.Present) {
      writer.name("setRead")
      // present() unwraps the Present wrapper, so Present(true) is written as true and
      // Present(null) as null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.setRead as Optional.Present<Boolean?>)
    }
  }
}
