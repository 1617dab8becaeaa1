/*
 * Converts the block-list query's JSON response into Kotlin types and back. Data reads the
 * top-level object and passes the nested "userBlockUsers" object to UserBlockUsers, which reads a
 * list of ids and a nullable status. Keys are matched by their position in RESPONSE_NAMES and may
 * come in any order. Unlike status, the id list must be present.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.GetUserBlockListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetUserBlockListQuery_ResponseAdapter {
  public object Data : Adapter<GetUserBlockListQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userBlockUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserBlockListQuery.Data {
      var _userBlockUsers: GetUserBlockListQuery.UserBlockUsers? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userBlockUsers = UserBlockUsers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserBlockListQuery.Data(
        userBlockUsers = _userBlockUsers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserBlockListQuery.Data,
    ) {
      writer.name("userBlockUsers")
      UserBlockUsers.obj().nullable().toJson(writer, customScalarAdapters, value.userBlockUsers)
    }
  }

  public object UserBlockUsers : Adapter<GetUserBlockListQuery.UserBlockUsers> {
    /**
     * Index 0 is usersIds and index 1 is status, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("usersIds", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserBlockListQuery.UserBlockUsers {
      var _usersIds: List<String>? = null
      var _status: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array one element at a time with StringAdapter, so ["a","b"]
          // becomes listOf("a", "b").
          0 -> _usersIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the "usersIds" key never appeared, _usersIds is still null and !! throws
      // NullPointerException, so the whole parse fails. An empty array gives an empty list
      // instead.
      return GetUserBlockListQuery.UserBlockUsers(
        usersIds = _usersIds!!,
        status = _status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserBlockListQuery.UserBlockUsers,
    ) {
      writer.name("usersIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.usersIds)
      // status may be written as JSON null, while usersIds is always written as an array.
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
