/*
 * Reads and writes the response of UnFollowUserMutation, whose only field, unFollowUser, is a
 * nullable Boolean scalar rather than an object, so no obj() wrapper is involved. fromJson loops
 * over the keys until selectName returns something other than 0, and toJson writes the single
 * pair.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.UnFollowUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UnFollowUserMutation_ResponseAdapter {
  /**
   * @link UnFollowUserMutation.Data
   */
  public object Data : Adapter<UnFollowUserMutation.Data> {
    public val responseNames: List<String> = listOf(
        "unFollowUser"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnFollowUserMutation.Data {
      // Stays null when the key is missing or the JSON value is null.
      var unFollowUser: Boolean? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> unFollowUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnFollowUserMutation.Data(
        unFollowUser = unFollowUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnFollowUserMutation.Data,
    ) {
      writer.name("unFollowUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unFollowUser)
    }
  }
}
