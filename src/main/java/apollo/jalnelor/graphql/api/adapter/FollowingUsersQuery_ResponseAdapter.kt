/*
 * Converts the following-users query's JSON response into nested data objects and writes them back
 * out. Data reads the top-level key and passes its object to FollowingUsers. FollowingUsers reads
 * an array whose elements FollowedUser turns into three nullable fields. Each fromJson loop
 * matches keys by their position in its responseNames list, and each toJson writes the same keys
 * in that list's order.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.FollowingUsersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FollowingUsersQuery_ResponseAdapter {
  object Data : Adapter<FollowingUsersQuery.Data> {
    /**
     * The position of each name here is the number that selectName returns and that the when
     * branches below test, so reordering this list without the branches would assign values to the
     * wrong fields.
     */
    val responseNames: List<String> = listOf(
      "followingUsers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingUsersQuery.Data {
      var followingUsers: FollowingUsersQuery.FollowingUsers? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // obj() handles the braces of the nested object, and nullable() turns a JSON null into a
          // null field without calling FollowingUsers.fromJson.
          0 -> followingUsers = FollowingUsers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that never appeared leaves its variable null, so a response missing followingUsers
      // still builds Data with a null field.
      return FollowingUsersQuery.Data(
        followingUsers = followingUsers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingUsersQuery.Data) {
      writer.name("followingUsers")
      FollowingUsers.obj().nullable().toJson(writer, customScalarAdapters, value.followingUsers)
    }
  }

  object FollowingUsers : Adapter<FollowingUsersQuery.FollowingUsers> {
    val responseNames: List<String> = listOf(
      "followedUsers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingUsersQuery.FollowingUsers {
      var followedUsers: List<FollowingUsersQuery.FollowedUser?>? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // The adapters apply from the outside in: for [{...}, null], the outer nullable sees an
          // array, list() reads two elements, the inner nullable returns null for the second, and
          // obj() reads the braces of the first. A top-level null yields a null list.
          0 -> followedUsers = FollowedUser.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingUsersQuery.FollowingUsers(
        followedUsers = followedUsers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingUsersQuery.FollowingUsers) {
      writer.name("followedUsers")
      FollowedUser.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.followedUsers)
    }
  }

  object FollowedUser : Adapter<FollowingUsersQuery.FollowedUser> {
    val responseNames: List<String> = listOf(
      "userId",
      "username",
      "date"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingUsersQuery.FollowedUser {
      var userId: Int? = null
      var username: String? = null
      var date: Int? = null
      while (true) {
        // Keys may arrive in any order, because selectName maps userId to 0, username to 1 and
        // date to 2 wherever they sit in the object.
        when (reader.selectName(responseNames)) {
          0 -> userId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> date = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the three keys missing from the object stays null here rather than failing the
      // parse.
      return FollowingUsersQuery.FollowedUser(
        userId = userId,
        username = username,
        date = date
      )
    }

    /**
     * Every field is written, nulls included, in the order of responseNames, so the output can be
     * read back by fromJson into an equal object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingUsersQuery.FollowedUser) {
      writer.name("userId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userId)

      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("date")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.date)
    }
  }
}
