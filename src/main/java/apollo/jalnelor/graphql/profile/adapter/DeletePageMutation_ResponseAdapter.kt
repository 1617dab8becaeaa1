/*
 * Reads and writes the delete-page mutation response, which holds one nullable Boolean under
 * deletePage. A missing key and a JSON null both give deletePage null, so null differs from an
 * explicit false.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.DeletePageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeletePageMutation_ResponseAdapter {
    object Data : Adapter<DeletePageMutation.Data> {
        val RESPONSE_KEYS =
                listOf("deletePage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                DeletePageMutation.Data {
            var deletePage: Boolean? = null
            // selectName returns 0 for deletePage. Any other result, including the end of the
            // object, leaves the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> deletePage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return DeletePageMutation.Data(
                    deletePage = deletePage
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: DeletePageMutation.Data
        ) {
            // The key is always written, with JSON null when the value is null.
            writer.name("deletePage")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deletePage)
        }
    }
}
