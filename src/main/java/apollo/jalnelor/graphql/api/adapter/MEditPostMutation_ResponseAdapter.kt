/*
 * Converts the JSON response of MEditPostMutation to and from its Kotlin model. Data reads the
 * "editPost" key and delegates its nested object to EditPost through obj().nullable(), so a JSON
 * null yields a null editPost. EditPost reads a required Boolean status and an optional
 * notValidReason string, accepting the keys in either order.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.MEditPostMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MEditPostMutation_ResponseAdapter {
object Data : Adapter<MEditPostMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("editPost")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MEditPostMutation.Data {
        var editPost: MEditPostMutation.EditPost? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> editPost = EditPost.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MEditPostMutation.Data(
                editPost = editPost
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MEditPostMutation.Data) {
        writer.name("editPost")
        EditPost.obj().nullable().toJson(writer, customScalarAdapters, value.editPost)
    }
}

object EditPost : Adapter<MEditPostMutation.EditPost> {
    val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MEditPostMutation.EditPost {
        var status: Boolean? = null
        var notValidReason: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // status is read with the non-nullable BooleanAdapter, unlike notValidReason,
                // which may be JSON null.
                0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "status" never arrived, status!! throws NullPointerException. notValidReason may stay
        // null, so {"status":true} yields EditPost with status true and notValidReason null.
        return MEditPostMutation.EditPost(
                status = status!!,
                notValidReason = notValidReason
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MEditPostMutation.EditPost) {
        // Both keys are always written, with notValidReason emitted as JSON null when absent.
        writer.name("status")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("notValidReason")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }
}
}
