/*
 * Maps the post-submission mutation's JSON response to its Kotlin model and back. Data handles the
 * top-level "submitPost" key and passes its nested object to the SubmitPost adapter, which reads
 * postId as an integer and two optional reason strings. Reading loops over keys in whatever order
 * they arrive and stops once the reader reports no further listed key. Writing emits the keys in a
 * fixed order.
 */
package apollo.jalnelor.graphql.forum.adapter

import apollo.jalnelor.graphql.forum.SubmitPostMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SubmitPostMutation_ResponseAdapter {

    object Data : Adapter<SubmitPostMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("submitPost")

        /**
         * A response lacking "submitPost" or carrying it as null produces Data(null), so callers
         * must check for null before reading the nested fields.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitPostMutation.Data {
            var submitPost: SubmitPostMutation.SubmitPost? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> submitPost = SubmitPost.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return SubmitPostMutation.Data(submitPost)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitPostMutation.Data) {
            writer.name("submitPost")
            SubmitPost.obj().nullable().toJson(writer, customScalarAdapters, value.submitPost)
        }
    }

    object SubmitPost : Adapter<SubmitPostMutation.SubmitPost> {
        val RESPONSE_NAMES: List<String> = listOf("postId", "notValidReason", "notValidReasonCode")

        /**
         * Fields missing from the JSON keep their initial null, so an object containing only
         * notValidReason yields a null postId.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitPostMutation.SubmitPost {
            var postId: Int? = null
            var notValidReason: String? = null
            var notValidReasonCode: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // postId is an Int?, so a JSON null maps to null here instead of failing.
                    0 -> postId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return SubmitPostMutation.SubmitPost(postId, notValidReason, notValidReasonCode)
                }
            }
        }

        /**
         * The output key order is always postId, notValidReason, notValidReasonCode, whatever
         * order the values were read in, and nulls are written as explicit JSON nulls.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitPostMutation.SubmitPost) {
            writer.name("postId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.postId)
            writer.name("notValidReason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
            writer.name("notValidReasonCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
        }
    }
}
