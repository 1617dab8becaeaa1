/*
 * Converts the JSON result of IsValidUserByPasswordQuery into its Kotlin data classes and back.
 * Data reads the top-level isValidUserByPassword key and hands the nested object to the
 * IsValidUserByPassword adapter. That adapter is wrapped by obj(), which consumes the braces, and
 * by nullable(), which returns null for a JSON null. Each fromJson walks the object's keys with
 * selectName, keeps matched values in locals and builds the result once the loop ends; toJson
 * writes the same keys in list order. Every field here is nullable, so an absent key and an
 * explicit null give the same result.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.IsValidUserByPasswordQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object IsValidUserByPasswordQuery_ResponseAdapter {
  public object Data : Adapter<IsValidUserByPasswordQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns and the when branches
     * match, so reordering it needs matching branch changes.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isValidUserByPassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsValidUserByPasswordQuery.Data {
      var _isValidUserByPassword: IsValidUserByPasswordQuery.IsValidUserByPassword? = null

      // Loops until selectName yields an index outside the list, which the reader returns once no
      // listed names remain; a key seen twice keeps its last value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isValidUserByPassword = IsValidUserByPassword.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return IsValidUserByPasswordQuery.Data(
        isValidUserByPassword = _isValidUserByPassword
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        IsValidUserByPasswordQuery.Data) {
      writer.name("isValidUserByPassword")
      IsValidUserByPassword.obj().nullable().toJson(writer, customScalarAdapters,
          value.isValidUserByPassword)
    }
  }

  public object IsValidUserByPassword : Adapter<IsValidUserByPasswordQuery.IsValidUserByPassword>
      {
    public val RESPONSE_NAMES: List<String> = listOf("status", "operationTicketId",
        "notValidReason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsValidUserByPasswordQuery.IsValidUserByPassword {
      var _status: Boolean? = null
      var _operationTicketId: Int? = null
      var _notValidReason: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _operationTicketId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are positional, so their order must follow the constructor's parameter order; a
      // swapped pair of same-typed values would still compile.
      return IsValidUserByPasswordQuery.IsValidUserByPassword(
        _status,
        _operationTicketId,
        _notValidReason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        IsValidUserByPasswordQuery.IsValidUserByPassword) {
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("operationTicketId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.operationTicketId)

      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }
  }
}
