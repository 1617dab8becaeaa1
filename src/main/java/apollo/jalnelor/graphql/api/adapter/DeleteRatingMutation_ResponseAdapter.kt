/*
 * Maps the data object of a DeleteRatingMutation response to and from JSON, carrying a single
 * nullable deleteRating boolean.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.DeleteRatingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteRatingMutation_ResponseAdapter {
    object Data : Adapter<DeleteRatingMutation.Data> {
        /**
         * The index of "deleteRating" in this list, 0, is the branch matched in fromJson.
         */
        val responseNames: List<String> = listOf("deleteRating")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteRatingMutation.Data {
            var deleteRating: Boolean? = null
            // Reads matching fields until selectName returns any value other than 0. A missing key
            // leaves deleteRating null, and a duplicate key keeps the last value.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> deleteRating = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else ->  break
                }
            }
            return DeleteRatingMutation.Data(
                deleteRating = deleteRating
            )
        }

        /**
         * deleteRating is written even when it is null, giving "deleteRating": null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteRatingMutation.Data) {
            writer.name("deleteRating")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteRating)
        }
    }
}
