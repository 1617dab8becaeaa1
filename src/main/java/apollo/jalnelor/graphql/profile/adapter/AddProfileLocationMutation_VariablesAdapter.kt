/*
 * Writes the value variable of AddProfileLocationMutation as a nested object through
 * GeoPoint_InputAdapter, and refuses to read it back.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.AddProfileLocationMutation
import apollo.jalnelor.graphql.profile.type.adapter.GeoPoint_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object AddProfileLocationMutation_VariablesAdapter : Adapter<AddProfileLocationMutation> {
  /**
   * Any call to read these variables throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddProfileLocationMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddProfileLocationMutation,
  ) {
    writer.name("value")
    // obj() wraps the nested adapter so that the GeoPoint's fields are written inside their own
    // object under the value key, not flattened into the outer object.
    GeoPoint_InputAdapter.obj().toJson(writer, customScalarAdapters, value.value)
  }
}
