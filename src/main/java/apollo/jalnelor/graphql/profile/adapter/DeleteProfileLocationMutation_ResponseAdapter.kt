/*
 * Converts the delete-location mutation response, which carries one nullable Boolean under
 * deleteLocation, between JSON and the Kotlin Data class. fromJson leaves the field null when the
 * key is missing or holds JSON null, so null is distinct from false.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.DeleteProfileLocationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteProfileLocationMutation_ResponseAdapter {
    object Data : Adapter<DeleteProfileLocationMutation.Data> {
        /**
         * Index 0 in this list is the only branch in fromJson, so a second key would need a second
         * branch.
         */
        val RESPONSE_KEYS =
                listOf("deleteLocation")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                DeleteProfileLocationMutation.Data {
            var deleteLocation: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> deleteLocation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return DeleteProfileLocationMutation.Data(
                    deleteLocation = deleteLocation
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: DeleteProfileLocationMutation.Data
        ) {
            // The key is written whatever the value, with JSON null standing for a null
            // deleteLocation.
            writer.name("deleteLocation")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteLocation)
        }
    }
}
