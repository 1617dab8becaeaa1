/*
 * Writes the followSearch mutation's variables as JSON. Token and keyword are always written,
 * while city is written only when the caller supplied it. The adapter works in one direction only:
 * variables are never parsed back, so fromJson always throws.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.FollowSearchMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

@StabilityInferred(parameters = 0)
public object FollowSearchMutation_VariablesAdapter : Adapter<FollowSearchMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowSearchMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowSearchMutation,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("keyword")
    StringAdapter.toJson(writer, customScalarAdapters, value.keyword)

    // Optional.Absent leaves the city key out entirely, whereas Optional.Present(null) still
    // writes city as a JSON null. present() unwraps the Optional before NullableStringAdapter
    // writes the inner value.
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
  }
}
