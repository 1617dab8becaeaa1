/*
 * Converts the JSON response of the comment-reaction mutation into its Kotlin model and back. The
 * outer Data adapter reads or writes the single "submitCommentReaction" key and passes that nested
 * object to the SubmitCommentReaction adapter, wrapped so that the nested braces and a JSON null
 * are handled around it. Both adapters read keys into local nullable variables until the reader
 * reports no further listed key, then build the model. Keys may arrive in any order on input,
 * while toJson writes them in a fixed order.
 */
package apollo.jalnelor.graphql.forum.adapter

import apollo.jalnelor.graphql.forum.SubmitCommentReactionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SubmitCommentReactionMutation_ResponseAdapter {

    object Data : Adapter<SubmitCommentReactionMutation.Data> {
        /**
         * A name's position in this list is the index selectName returns, so it must line up with
         * the branches of the when in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("submitCommentReaction")

        /**
         * Expects the reader to be inside the response object already; an absent or null
         * "submitCommentReaction" key both give Data(null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitCommentReactionMutation.Data {
            var submitCommentReaction: SubmitCommentReactionMutation.SubmitCommentReaction? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around
                    // SubmitCommentReaction.fromJson, and nullable() returns null for a JSON null
                    // without calling it.
                    0 -> submitCommentReaction = SubmitCommentReaction.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return SubmitCommentReactionMutation.Data(submitCommentReaction)
                }
            }
        }

        /**
         * Writes only the key and its value; the enclosing braces are left to whoever calls this
         * adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitCommentReactionMutation.Data) {
            writer.name("submitCommentReaction")
            SubmitCommentReaction.obj().nullable().toJson(writer, customScalarAdapters, value.submitCommentReaction)
        }
    }

    object SubmitCommentReaction : Adapter<SubmitCommentReactionMutation.SubmitCommentReaction> {
        val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason", "notValidReasonCode")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitCommentReactionMutation.SubmitCommentReaction {
            var status: Boolean? = null
            var notValidReason: String? = null
            var notValidReasonCode: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // For input {"notValidReasonCode":"X","status":false}, index 2 is matched
                    // first and then 0, giving status false, notValidReason null and
                    // notValidReasonCode "X".
                    0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return SubmitCommentReactionMutation.SubmitCommentReaction(status, notValidReason, notValidReasonCode)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitCommentReactionMutation.SubmitCommentReaction) {
            // Every key is written even when its value is null, so a null field becomes an
            // explicit JSON null rather than a missing key.
            writer.name("status")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("notValidReason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
            writer.name("notValidReasonCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
        }
    }
}
