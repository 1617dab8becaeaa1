/*
 * Serializes the FollowUserMutation variables as two required strings, token then username, into
 * an object the caller has already opened. The fromJson direction throws IllegalStateException.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.FollowUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FollowUserMutation_VariablesAdapter : Adapter<FollowUserMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowUserMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowUserMutation,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // username follows token; neither can be null, because StringAdapter accepts only a non-null
    // String.
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
