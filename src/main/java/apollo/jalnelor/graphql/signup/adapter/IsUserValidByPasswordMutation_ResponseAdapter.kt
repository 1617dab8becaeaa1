/*
 * Converts the response of IsUserValidByPasswordMutation between JSON and its Data and
 * ValidateUser classes. Data holds one nullable validateUser object, which it reads and writes by
 * wrapping ValidateUser in obj() and nullable(). ValidateUser then reads a required status
 * boolean, an optional ticket id and an optional reason. Both fromJson methods loop over names
 * with selectName and stop at the first index they do not handle.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.IsUserValidByPasswordMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object IsUserValidByPasswordMutation_ResponseAdapter {
  public object Data : Adapter<IsUserValidByPasswordMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("validateUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsUserValidByPasswordMutation.Data {
      var _validateUser: IsUserValidByPasswordMutation.ValidateUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the field loop in ValidateUser,
          // and nullable() turns a JSON null into a null validateUser instead of an error.
          0 -> _validateUser = ValidateUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return IsUserValidByPasswordMutation.Data(
        validateUser = _validateUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IsUserValidByPasswordMutation.Data,
    ) {
      writer.name("validateUser")
      ValidateUser.obj().nullable().toJson(writer, customScalarAdapters, value.validateUser)
    }
  }

  public object ValidateUser : Adapter<IsUserValidByPasswordMutation.ValidateUser> {
    /**
     * The indexes returned by selectName follow this list: 0 is status, 1 is operationTicketId and
     * 2 is notValidReason. Reordering the list therefore needs matching changes in the when
     * branches of fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "operationTicketId", "notValidReason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsUserValidByPasswordMutation.ValidateUser {
      var _status: Boolean? = null
      var _operationTicketId: Int? = null
      var _notValidReason: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _operationTicketId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only status is enforced with !!. For example, {"status": true} gives status true with both
      // other fields null, while a body lacking status throws NullPointerException.
      return IsUserValidByPasswordMutation.ValidateUser(
        status = _status!!,
        operationTicketId = _operationTicketId,
        notValidReason = _notValidReason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IsUserValidByPasswordMutation.ValidateUser,
    ) {
      // Every key is written, even for null values, in the same order as RESPONSE_NAMES.
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("operationTicketId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.operationTicketId)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }
  }
}
