/*
 * Writes the handler variable of CreateProfileMutation as a single JSON string field, and refuses
 * to read it back.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.CreateProfileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CreateProfileMutation_VariablesAdapter : Adapter<CreateProfileMutation> {
  /**
   * Any call to deserialize these variables throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateProfileMutation,
  ) {
    // The bare key and value assume the caller has begun the enclosing object; handler is
    // non-optional and is always sent.
    writer.name("handler")
    StringAdapter.toJson(writer, customScalarAdapters, value.handler)
  }
}
