/*
 * Writes the optional userName variable of GetSuggestedHandlerQuery, emitting it only when it is
 * present, and refuses to read variables back.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.GetSuggestedHandlerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object GetSuggestedHandlerQuery_VariablesAdapter : Adapter<GetSuggestedHandlerQuery> {
  /**
   * Any call to parse these variables throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSuggestedHandlerQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSuggestedHandlerQuery,
  ) {
    // When userName is Absent, nothing is written and the object stays empty; Present(null) sends
    // an explicit null. present() unwraps the Optional before the nullable adapter writes the
    // value.
    if (value.userName is Optional.Present) {
      writer.name("userName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userName)
    }
  }
}
