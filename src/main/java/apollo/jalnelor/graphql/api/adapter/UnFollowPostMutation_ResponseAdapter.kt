/*
 * Reads and writes the UnFollowPostMutation response, whose data object has one nullable Boolean
 * field, unFollowPost. fromJson stores the value at index 0 and stops on any other index. A
 * missing field or a JSON null leaves unFollowPost as null. toJson always writes the key, with
 * null when the value is null.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.UnFollowPostMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UnFollowPostMutation_ResponseAdapter {
    public object Data : Adapter<UnFollowPostMutation.Data> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                UnFollowPostMutation.Data {
            var unFollowPost: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableBooleanAdapter accepts a JSON null here and stores it as null.
                    0 -> unFollowPost = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UnFollowPostMutation.Data(
                unFollowPost = unFollowPost
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: UnFollowPostMutation.Data
        ) {
            writer.name("unFollowPost")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unFollowPost)
        }

        /**
         * The list has one entry, so fromJson matches only index 0.
         */
        private val RESPONSE_NAMES: List<String> = listOf("unFollowPost")
    }
}
