/*
 * Converts the JSON result of the location update mutation into its model, and converts the model
 * back to JSON. Data reads the updateLocation object and passes it to UpdateLocation, which
 * collects id, an untyped value and description. A missing key leaves its property null, and
 * toJson writes every key, including those whose value is null.
 */
package apollo.jalnelor.graphql.profile.adapter

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.profile.UpdateProfileLocationMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object UpdateProfileLocationMutation_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<UpdateProfileLocationMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileLocationMutation.Data {
      // Null both when the key is absent and when the server sends null for it.
      var updateLocation: UpdateProfileLocationMutation.UpdateLocation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() hands the nested object's keys to UpdateLocation, and nullable() lets a JSON
          // null through without calling it.
          0 -> updateLocation = UpdateLocation.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateProfileLocationMutation.Data(
        updateLocation = updateLocation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileLocationMutation.Data,
    ) {
      writer.name("updateLocation")
      UpdateLocation.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateLocation)
    }

    private val RESPONSE_NAMES: List<String> = listOf("updateLocation")
  }

  @StabilityInferred(parameters = 0)
  object UpdateLocation : Adapter<UpdateProfileLocationMutation.UpdateLocation> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileLocationMutation.UpdateLocation {
      var id: String? = null
      // Backticks let the local be named value. It holds any JSON shape; for example, an object or
      // a plain number is kept as read, without a schema type.
      var `value`: Any? = null
      var description: String? = null
      while (true) {
        // selectName maps the current key to its index in RESPONSE_NAMES, so "value" gives 1, and
        // any result outside 0..2 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // As in the other branches, a repeated description key overwrites the earlier one.
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateProfileLocationMutation.UpdateLocation(
        id = id,
        `value` = `value`,
        description = description
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileLocationMutation.UpdateLocation,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      // Here value is the toJson parameter, so value.`value` is the model's own value property,
      // written back through the same untyped adapter that read it.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.`value`)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    /**
     * The order must match the fromJson branches; inserting a name shifts every later index.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "value", "description")
  }
}
