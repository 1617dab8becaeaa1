package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetS3AccessTokenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetS3AccessTokenQuery_ResponseAdapter {
  public object Data : Adapter<GetS3AccessTokenQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getS3AccessToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetS3AccessTokenQuery.Data {
      var _getS3AccessToken: GetS3AccessTokenQuery.GetS3AccessToken? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getS3AccessToken = GetS3AccessToken.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetS3AccessTokenQuery.Data(
        getS3AccessToken = _getS3AccessToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetS3AccessTokenQuery.Data,
    ) {
      writer.name("getS3AccessToken")
      GetS3AccessToken.obj().nullable().toJson(writer, customScalarAdapters, value.getS3AccessToken)
    }
  }

  public object GetS3AccessToken : Adapter<GetS3AccessTokenQuery.GetS3AccessToken> {
    public val RESPONSE_NAMES: List<String> = listOf("keyId", "key", "token", "validUntil", "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetS3AccessTokenQuery.GetS3AccessToken {
      var _keyId: String? = null
      var _key: String? = null
      var _token: String? = null
      var _validUntil: Int? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _keyId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _validUntil = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetS3AccessTokenQuery.GetS3AccessToken(
        keyId = _keyId!!,
        key = _key!!,
        token = _token!!,
        validUntil = _validUntil,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetS3AccessTokenQuery.GetS3AccessToken,
    ) {
      writer.name("keyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.keyId)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("validUntil")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.validUntil)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
