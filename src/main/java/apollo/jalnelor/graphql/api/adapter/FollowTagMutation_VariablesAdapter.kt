/*
 * Writes the followTag mutation's variables as JSON. Token and tag are always written, while city
 * and model are written only when the caller set them. Variables are never read back, so fromJson
 * always throws.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.FollowTagMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

@StabilityInferred(parameters = 0)
public object FollowTagMutation_VariablesAdapter : Adapter<FollowTagMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowTagMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowTagMutation,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("tag")
    StringAdapter.toJson(writer, customScalarAdapters, value.tag)

    // Optional.Absent omits the city key, while Optional.Present(null) writes city: null.
    // present() unwraps the Optional for NullableStringAdapter.
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }

    // Model follows the same rule but holds an Int. Optional.Present(3) writes model: 3, and
    // Optional.Absent writes nothing for it.
    if (value.model is Optional.Present) {
      writer.name("model")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.model)
    }
  }
}
