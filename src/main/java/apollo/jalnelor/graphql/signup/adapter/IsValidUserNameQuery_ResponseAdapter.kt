/*
 * Maps the JSON result of IsValidUserNameQuery to IsValidUserNameQuery.Data and its nested
 * IsValidUsername object, and writes them back. The outer Data adapter reads only the
 * isValidUsername key. It passes that object through obj(), which consumes the braces, and
 * nullable(), which returns null for a JSON null. The inner adapter fills status and
 * notValidReason, both optional.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.IsValidUserNameQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object IsValidUserNameQuery_ResponseAdapter {
  public object Data : Adapter<IsValidUserNameQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("isValidUsername")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsValidUserNameQuery.Data {
      var _isValidUsername: IsValidUserNameQuery.IsValidUsername? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isValidUsername = IsValidUsername.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return IsValidUserNameQuery.Data(
        isValidUsername = _isValidUsername
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        IsValidUserNameQuery.Data) {
      writer.name("isValidUsername")
      // A null isValidUsername is written as JSON null by the nullable() wrapper rather than as an
      // empty object.
      IsValidUsername.obj().nullable().toJson(writer, customScalarAdapters,
          value.isValidUsername)
    }
  }

  public object IsValidUsername : Adapter<IsValidUserNameQuery.IsValidUsername> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsValidUserNameQuery.IsValidUsername {
      var _status: Boolean? = null
      var _notValidReason: String? = null

      // For {"status": false, "notValidReason": "x"}, selectName returns 0 then 1, then an
      // unlisted index ends the loop, giving IsValidUsername(false, "x"); with only {"status":
      // true}, notValidReason stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IsValidUserNameQuery.IsValidUsername(
        _status,
        _notValidReason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        IsValidUserNameQuery.IsValidUsername) {
      // Writes only the name/value pairs; the surrounding braces come from the obj() wrapper used
      // in Data.toJson.
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }
  }
}
