/*
 * Converts the user-follow check response between JSON and IsFollowingUserQuery.Data, whose only
 * field is a nullable Boolean. fromJson reads fields until selectName gives an index other than 0,
 * then builds Data. toJson writes that single field back.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.IsFollowingUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object IsFollowingUserQuery_ResponseAdapter {
  object Data : Adapter<IsFollowingUserQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isFollowingUser"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsFollowingUserQuery.Data {
      var isFollowingUser: kotlin.Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isFollowingUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return IsFollowingUserQuery.Data(
        isFollowingUser = isFollowingUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsFollowingUserQuery.Data) {
      writer.name("isFollowingUser")
      // A null isFollowingUser is written as a JSON null instead of being dropped, so the key is
      // always present in the output.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowingUser)
    }
  }
}
