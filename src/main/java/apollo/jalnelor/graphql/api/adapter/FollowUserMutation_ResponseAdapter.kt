/*
 * Converts the followUser mutation's response between JSON and FollowUserMutation.Data, whose only
 * field is a nullable Boolean.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.FollowUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object FollowUserMutation_ResponseAdapter {
  public object Data : Adapter<FollowUserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("followUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowUserMutation.Data {
      // Left null if followUser is absent or explicitly null; no default is substituted.
      var _followUser: Boolean? = null
      // The loop runs until selectName returns something other than index 0. A duplicated key
      // keeps the later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _followUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowUserMutation.Data(
        followUser = _followUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowUserMutation.Data,
    ) {
      // The key is always written, with a JSON null when followUser is null, so the output never
      // omits followUser.
      writer.name("followUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.followUser)
    }
  }
}
