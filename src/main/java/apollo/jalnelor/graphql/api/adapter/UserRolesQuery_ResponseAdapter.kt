/*
 * Converts the JSON response of UserRolesQuery into its result types and back. Data reads the
 * optional userRoles object and hands it to UserRoles, which gathers three fields while selectName
 * matches a known key and then builds the result. canPost is required, and the two reason strings
 * may be null. Each toJson writes the same keys in the order of its RESPONSE_NAMES.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.UserRolesQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserRolesQuery_ResponseAdapter {
  object Data : Adapter<UserRolesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserRolesQuery.Data {
      var _userRoles: UserRolesQuery.UserRoles? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null, and a missing key leaves the local null too,
          // while obj() handles the braces around the nested object.
          0 -> _userRoles = UserRoles.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserRolesQuery.Data(
        userRoles = _userRoles
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserRolesQuery.Data
    ) {
      writer.name("userRoles")
      UserRoles.obj().nullable().toJson(writer, customScalarAdapters,
          value.userRoles)
    }

    val RESPONSE_NAMES: List<String> = listOf("userRoles")
  }

  object UserRoles : Adapter<UserRolesQuery.UserRoles> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserRolesQuery.UserRoles {
      var _canPost: Boolean? = null
      var _canNotPostReason: String? = null
      var _canNotPostReasonCode: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // canPost uses the non-null Boolean adapter, so a JSON null here fails instead of
          // producing null.
          0 -> _canPost = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _canNotPostReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _canNotPostReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an object holding only canPost set to false gives UserRoles(false, null, null),
      // while one without canPost throws a NullPointerException at the !!.
      return UserRolesQuery.UserRoles(
        canPost = _canPost!!,
        canNotPostReason = _canNotPostReason,
        canNotPostReasonCode = _canNotPostReasonCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserRolesQuery.UserRoles
    ) {
      writer.name("canPost")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canPost)
      writer.name("canNotPostReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.canNotPostReason)
      writer.name("canNotPostReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.canNotPostReasonCode)
    }

    /**
     * Index order here is the branch number in fromJson: canPost is 0, canNotPostReason is 1 and
     * canNotPostReasonCode is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("canPost", "canNotPostReason", "canNotPostReasonCode")
  }
}
