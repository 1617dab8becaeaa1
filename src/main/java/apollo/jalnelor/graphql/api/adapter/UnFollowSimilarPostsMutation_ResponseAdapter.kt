/*
 * Reads and writes the UnFollowSimilarPostsMutation response, whose data object holds one nullable
 * Boolean, unFollowSimilarPosts. There is no nested object, so Data reads the value directly with
 * NullableBooleanAdapter. A response without the field gives null rather than an error. toJson
 * writes the single key, with null when there is no value.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.UnFollowSimilarPostsMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UnFollowSimilarPostsMutation_ResponseAdapter {
    public object Data : Adapter<UnFollowSimilarPostsMutation.Data> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                UnFollowSimilarPostsMutation.Data {
            var unFollowSimilarPosts: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Index 0 is the only match. Any other selectName result ends the loop and
                    // leaves the value as read so far, or null.
                    0 -> unFollowSimilarPosts = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UnFollowSimilarPostsMutation.Data(
                unFollowSimilarPosts = unFollowSimilarPosts
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: UnFollowSimilarPostsMutation.Data
        ) {
            writer.name("unFollowSimilarPosts")
            // The key is written even for null, so the output always contains
            // unFollowSimilarPosts.
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unFollowSimilarPosts)
        }

        private val RESPONSE_NAMES: List<String> = listOf("unFollowSimilarPosts")
    }
}
