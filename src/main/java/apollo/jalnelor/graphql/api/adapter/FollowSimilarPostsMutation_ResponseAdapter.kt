/*
 * Converts the followSimilarPosts mutation's response between JSON and
 * FollowSimilarPostsMutation.Data, which carries a single nullable Boolean.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.FollowSimilarPostsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object FollowSimilarPostsMutation_ResponseAdapter {
  public object Data : Adapter<FollowSimilarPostsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("followSimilarPosts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowSimilarPostsMutation.Data {
      // Stays null both when the key is missing and when the server sends null, so the result
      // cannot tell those two cases apart.
      var _followSimilarPosts: Boolean? = null
      // The loop ends when selectName returns a value no branch covers. A repeated
      // followSimilarPosts key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _followSimilarPosts = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowSimilarPostsMutation.Data(
        followSimilarPosts = _followSimilarPosts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowSimilarPostsMutation.Data,
    ) {
      // The name is written even for a null value, producing followSimilarPosts: null rather than
      // omitting the key.
      writer.name("followSimilarPosts")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.followSimilarPosts)
    }
  }
}
