/*
 * Writes the description variable of UpdateProfileDescriptionMutation as a single JSON string
 * field. Reading variables back is refused.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.UpdateProfileDescriptionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UpdateProfileDescriptionMutation_VariablesAdapter : Adapter<UpdateProfileDescriptionMutation> {
  /**
   * Any call to deserialize these variables throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileDescriptionMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateProfileDescriptionMutation,
  ) {
    // description goes through the non-null StringAdapter, so it is always sent, inside an object
    // the caller has opened.
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
