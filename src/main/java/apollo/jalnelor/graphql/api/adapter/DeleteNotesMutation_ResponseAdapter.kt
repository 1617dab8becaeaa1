/*
 * Reads and writes the data object of a DeleteNotesMutation response, whose only field is a
 * nullable deleteNotes boolean.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.DeleteNotesMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteNotesMutation_ResponseAdapter {
    object Data : Adapter<DeleteNotesMutation.Data> {
        /**
         * A name's position in this list is the index that selectName returns and that the when
         * below matches on.
         */
        val responseNames: List<String> = listOf("deleteNotes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteNotesMutation.Data {
            var deleteNotes: Boolean? = null
            // Keeps reading while selectName returns 0, and any other result, -1 included, ends
            // the loop. A repeated key overwrites the earlier value, and a missing key leaves
            // null.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> deleteNotes = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else ->  break
                }
            }
            return DeleteNotesMutation.Data(
                deleteNotes = deleteNotes
            )
        }

        /**
         * The key is written even when the value is null, so the output always contains
         * deleteNotes.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteNotesMutation.Data) {
            writer.name("deleteNotes")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteNotes)
        }
    }
}
