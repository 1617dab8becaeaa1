/*
 * Turns the JSON of a DeletePostMutation response into its data classes and back. Data handles the
 * outer object and passes its deletePost field to DeletePost. That adapter is wrapped with obj()
 * to enter and leave the nested JSON object, and with nullable() so a JSON null gives a null
 * deletePost. DeletePost holds a required status boolean and an optional notValidReason string,
 * and its toJson writes them in the same order as responseNames.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.DeletePostMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeletePostMutation_ResponseAdapter {
    object Data : Adapter<DeletePostMutation.Data> {
        val responseNames: List<String> = listOf("deletePost")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePostMutation.Data {
            var deletePost: DeletePostMutation.DeletePost? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // A JSON null for deletePost yields null here without calling
                    // DeletePost.fromJson.
                    0 -> deletePost = DeletePost.obj().nullable().fromJson(reader, customScalarAdapters)
                    else ->  break
                }
            }
            return DeletePostMutation.Data(
                deletePost = deletePost
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePostMutation.Data) {
            writer.name("deletePost")
            DeletePost.obj().nullable().toJson(writer, customScalarAdapters, value.deletePost)
        }
    }

    object DeletePost : Adapter<DeletePostMutation.DeletePost> {
        /**
         * Index 0 maps to status and 1 to notValidReason in the when below. Reordering this list
         * without changing the branches would swap the fields.
         */
        val responseNames: List<String> = listOf("status", "notValidReason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePostMutation.DeletePost {
            var status: Boolean? = null
            var notValidReason: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // BooleanAdapter is not the nullable variant, so the reader must find a
                    // boolean token here.
                    0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else ->  break
                }
            }
            // status!! throws NullPointerException when the response has no status key, because
            // the variable then keeps its initial null. A missing notValidReason simply stays
            // null.
            return DeletePostMutation.DeletePost(
                status = status!!,
                notValidReason = notValidReason
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePostMutation.DeletePost) {
            writer.name("status")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.status)

            writer.name("notValidReason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
        }
    }
}
