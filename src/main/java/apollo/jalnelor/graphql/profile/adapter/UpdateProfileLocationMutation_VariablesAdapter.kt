/*
 * Writes the variables of UpdateProfileLocationMutation as JSON name and value pairs into an
 * object the caller has already opened. Its one variable, value, is a GeoPoint that is handed on
 * to GeoPoint_InputAdapter, and reading is refused.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.UpdateProfileLocationMutation
import apollo.jalnelor.graphql.profile.type.adapter.GeoPoint_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UpdateProfileLocationMutation_VariablesAdapter : Adapter<UpdateProfileLocationMutation> {
  /**
   * Variables only travel from client to server, so there is nothing to parse and reading throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileLocationMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateProfileLocationMutation,
  ) {
    writer.name("value")
    // obj() adds the braces that GeoPoint_InputAdapter does not write, so the output nests as
    // "value":{"type":...,"coordinates":[...]}.
    GeoPoint_InputAdapter.obj().toJson(writer, customScalarAdapters, value.value)
  }
}
