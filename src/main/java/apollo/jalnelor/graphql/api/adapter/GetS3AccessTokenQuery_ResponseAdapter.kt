/*
 * Converts the JSON response of the S3 access token query into GetS3AccessTokenQuery models, and
 * back. Data reads the single top-level field, which may be null, and hands the nested object to
 * GetS3AccessToken. That adapter matches names by index, requires keyId, key and token, and lets
 * validUntil and the two reason fields be null. Its toJson writes all six fields in the order of
 * its name list.
 */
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

object GetS3AccessTokenQuery_ResponseAdapter {
  /**
   * Root adapter. A JSON null or a missing getS3AccessToken field leaves the model's field null.
   */
  object Data : Adapter<GetS3AccessTokenQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getS3AccessToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetS3AccessTokenQuery.Data {
      var s3AccessToken: GetS3AccessTokenQuery.GetS3AccessToken? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object's braces, and nullable() accepts a JSON null in their
          // place. If the name repeats, the later value wins.
          0 -> s3AccessToken = GetS3AccessToken.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetS3AccessTokenQuery.Data(
        getS3AccessToken = s3AccessToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetS3AccessTokenQuery.Data,
    ) {
      writer.name("getS3AccessToken")
      GetS3AccessToken.obj().nullable().toJson(writer, customScalarAdapters,
          value.getS3AccessToken)
    }
  }

  object GetS3AccessToken : Adapter<GetS3AccessTokenQuery.GetS3AccessToken> {
    /**
     * Six names matched by index in fromJson. Indices 0 to 2 are the required fields and 3 to 5
     * the nullable ones, so the order here must match the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("keyId", "key", "token", "validUntil",
        "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetS3AccessTokenQuery.GetS3AccessToken {
      var keyId: String? = null
      var key: String? = null
      var token: String? = null
      var validUntil: Int? = null
      var notValidReason: String? = null
      var notValidReasonCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-nullable string adapter, so a JSON null for keyId, key or
          // token is not accepted here.
          0 -> keyId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          // validUntil is read as a nullable Int, and the two reason fields below as nullable
          // strings.
          3 -> validUntil = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If keyId, key or token never appeared in the object, its local is still null and !! throws
      // a NullPointerException. The whole parse then fails instead of building a partial token.
      return GetS3AccessTokenQuery.GetS3AccessToken(
        keyId = keyId!!,
        key = key!!,
        token = token!!,
        validUntil = validUntil,
        notValidReason = notValidReason,
        notValidReasonCode = notValidReasonCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetS3AccessTokenQuery.GetS3AccessToken,
    ) {
      // Writes the three required fields first with StringAdapter, then the nullable ones, which
      // may come out as JSON null.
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
