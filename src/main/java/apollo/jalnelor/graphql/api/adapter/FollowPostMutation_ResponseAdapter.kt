/*
 * Converts the data object of a FollowPostMutation response to and from JSON. Its only field is a
 * nullable followPost boolean.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.FollowPostMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FollowPostMutation_ResponseAdapter {
    object Data : Adapter<FollowPostMutation.Data> {
        /**
         * Holds the single name that selectName matches, and its index 0 selects the branch in
         * fromJson.
         */
        val responseNames: List<String> = listOf("followPost")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowPostMutation.Data {
            var followPost: Boolean? = null
            // Exits when selectName returns anything other than 0. A missing followPost key yields
            // null, and a repeated key keeps the last value read.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> followPost = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else ->  break
                }
            }
            return FollowPostMutation.Data(
                followPost = followPost
            )
        }

        /**
         * The key is always written, with null when followPost is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowPostMutation.Data) {
            writer.name("followPost")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.followPost)
        }
    }
}
