/*
 * Decodes the block list response of GetUserBlockListQuery and encodes it back. Data reads the
 * userBlockUsers object and passes it to UserBlockUsers through obj() and nullable(), so a JSON
 * null yields a null userBlockUsers. UserBlockUsers collects a required list of ids and an
 * optional status flag.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.GetUserBlockListQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object GetUserBlockListQuery_ResponseAdapter {
  public object Data : Adapter<GetUserBlockListQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("userBlockUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserBlockListQuery.Data {
      var userBlockUsers: GetUserBlockListQuery.UserBlockUsers? = null
      // Only index 0 is handled; any other result from selectName ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userBlockUsers = UserBlockUsers.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetUserBlockListQuery.Data(
        userBlockUsers = userBlockUsers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserBlockListQuery.Data
    ) {
      writer.name("userBlockUsers")
      UserBlockUsers.obj().nullable().toJson(writer, customScalarAdapters,
          value.userBlockUsers)
    }
  }

  /**
   * @Throws NullPointerException if some non-nullable field(s) is/are missing. Consider making
   * field(s) [usersIds] nullable to avoid this exception.
   */
  public object UserBlockUsers : Adapter<GetUserBlockListQuery.UserBlockUsers> {
    private val RESPONSE_NAMES: List<String> = listOf("usersIds", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserBlockListQuery.UserBlockUsers {
      // The element type of usersIds is nullable, but the list itself is required.
      var usersIds: List<Int?>? = null
      var status: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without a nullable() wrapper, only an array is expected here. Its elements may still
          // be null, so [4, null, 9] becomes a three-entry list.
          0 -> usersIds = NullableIntAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing usersIds field leaves the variable null, and the !! throws here after the rest
      // of the object has been read. A missing status simply stays null.
      return GetUserBlockListQuery.UserBlockUsers(
        usersIds = usersIds!!,
        status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserBlockListQuery.UserBlockUsers
    ) {
      writer.name("usersIds")
      // The same list adapter writes the ids, so every id, null ones included, goes into the array
      // in order.
      NullableIntAdapter.list().toJson(writer, customScalarAdapters, value.usersIds)

      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
