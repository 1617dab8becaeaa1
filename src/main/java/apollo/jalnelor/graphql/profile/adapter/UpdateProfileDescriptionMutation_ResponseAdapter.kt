/*
 * Converts the JSON result of the profile description mutation into its model, and converts the
 * model back to JSON. Data reads the single updateProfile object and passes it to UpdateProfile,
 * which collects id and description. Both levels accept null or missing fields and leave the
 * matching property null.
 */
package apollo.jalnelor.graphql.profile.adapter

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.profile.UpdateProfileDescriptionMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object UpdateProfileDescriptionMutation_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<UpdateProfileDescriptionMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileDescriptionMutation.Data {
      // Null when the key is missing or when its value is JSON null.
      var updateProfile: UpdateProfileDescriptionMutation.UpdateProfile? = null
      while (true) {
        // Branch numbers are positions in RESPONSE_NAMES. A result outside them ends the loop, and
        // the object is then built from whatever was read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets the UpdateProfile adapter handle the nested object's own keys, and
          // nullable() passes a JSON null through without calling that adapter.
          0 -> updateProfile = UpdateProfile.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateProfileDescriptionMutation.Data(
        updateProfile = updateProfile
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileDescriptionMutation.Data,
    ) {
      writer.name("updateProfile")
      UpdateProfile.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateProfile)
    }

    private val RESPONSE_NAMES: List<String> = listOf("updateProfile")
  }

  @StabilityInferred(parameters = 0)
  object UpdateProfile : Adapter<UpdateProfileDescriptionMutation.UpdateProfile> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileDescriptionMutation.UpdateProfile {
      var id: String? = null
      var description: String? = null
      // A repeated key overwrites the earlier value, because each branch only reassigns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateProfileDescriptionMutation.UpdateProfile(
        id = id,
        description = description
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileDescriptionMutation.UpdateProfile,
    ) {
      // toJson writes both keys even when their values are null, so the output has id and
      // description every time.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    /**
     * The order must match the branches in fromJson: id is 0 and description is 1.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "description")
  }
}
