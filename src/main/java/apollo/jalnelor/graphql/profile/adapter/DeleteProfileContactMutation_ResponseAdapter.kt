/*
 * Reads and writes the delete-contact mutation response, a single nullable Boolean under
 * deleteContact. When the key is absent or holds JSON null, deleteContact stays null, so callers
 * see three states: true, false and null.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.DeleteProfileContactMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteProfileContactMutation_ResponseAdapter {
    object Data : Adapter<DeleteProfileContactMutation.Data> {
        val RESPONSE_KEYS =
                listOf("deleteContact")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                DeleteProfileContactMutation.Data {
            var deleteContact: Boolean? = null
            // For {"deleteContact":false}, selectName returns 0 once and deleteContact becomes
            // false; the next call ends the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> deleteContact = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return DeleteProfileContactMutation.Data(
                    deleteContact = deleteContact
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: DeleteProfileContactMutation.Data
        ) {
            // toJson emits the key even for a null value, writing JSON null.
            writer.name("deleteContact")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteContact)
        }
    }
}
