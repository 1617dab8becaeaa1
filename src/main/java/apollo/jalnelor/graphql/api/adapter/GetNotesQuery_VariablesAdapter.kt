/*
 * Serializes a GetNotesQuery's variables as name/value pairs into a JSON object the caller has
 * already opened; token is always written, and setRead only when it is present.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetNotesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object GetNotesQuery_VariablesAdapter : Adapter<GetNotesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotesQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetNotesQuery,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // Optional.Absent skips both the name and the value. Present(null) writes "setRead":null and
    // Present(true) writes "setRead":true, because present() unwraps the Optional before writing,
    // so the server can tell an omitted flag from an explicit null.
    if (value.setRead is Optional.Present) {
      writer.name("setRead")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.setRead)
    }
  }
}
