/*
 * Writes the variables of UnFollowTagMutation as JSON name/value pairs, always token and tag, and
 * city and model only when they are set. It only serializes: reading variables back from JSON
 * throws.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.UnFollowTagMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Only toJson is usable; fromJson always throws IllegalStateException.
 */
public object UnFollowTagMutation_VariablesAdapter : Adapter<UnFollowTagMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnFollowTagMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnFollowTagMutation,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("tag")
    StringAdapter.toJson(writer, customScalarAdapters, value.tag)
    // Optional.Absent leaves the key out entirely, while Present(null) writes an explicit null, so
    // an unset city and a null city produce different JSON.
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(
          writer,
          customScalarAdapters,
          (value.city as Optional.Present<String?>)
      )
    }
    // Same rule as city: only a Present model is written, and present() unwraps it for
    // NullableIntAdapter, e.g. Present(3) gives "model": 3.
    if (value.model is Optional.Present) {
      writer.name("model")
      NullableIntAdapter.present().toJson(
          writer,
          customScalarAdapters,
          (value.model as Optional.Present<Int?>)
      )
    }
  }
}
