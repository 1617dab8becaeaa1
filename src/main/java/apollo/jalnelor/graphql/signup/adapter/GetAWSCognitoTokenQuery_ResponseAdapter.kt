/*
 * Converts the Cognito token query's JSON response into its Kotlin types and back. Data reads the
 * top-level object and hands the nested "getAWSCognitoToken" object to GetAWSCognitoToken, which
 * fills three nullable fields. Both readers loop on selectName against RESPONSE_NAMES, so keys may
 * come in any order, and a field whose key never appears stays null.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.GetAWSCognitoTokenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetAWSCognitoTokenQuery_ResponseAdapter {
  public object Data : Adapter<GetAWSCognitoTokenQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches below rely on that order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getAWSCognitoToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAWSCognitoTokenQuery.Data {
      var _getAWSCognitoToken: GetAWSCognitoTokenQuery.GetAWSCognitoToken? = null

      // The loop stops at the first selectName result not handled by a branch; if the key never
      // came, Data is built with a null token.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null instead of failing, and obj() reads
          // the nested object.
          0 -> _getAWSCognitoToken = GetAWSCognitoToken.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAWSCognitoTokenQuery.Data(
        getAWSCognitoToken = _getAWSCognitoToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAWSCognitoTokenQuery.Data,
    ) {
      writer.name("getAWSCognitoToken")
      GetAWSCognitoToken.obj().nullable().toJson(writer, customScalarAdapters, value.getAWSCognitoToken)
    }
  }

  public object GetAWSCognitoToken : Adapter<GetAWSCognitoTokenQuery.GetAWSCognitoToken> {
    /**
     * Indexes 0, 1 and 2 match the when branches in fromJson, so renaming or reordering an entry
     * means changing those branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("IdentityId", "Token", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAWSCognitoTokenQuery.GetAWSCognitoToken {
      var _IdentityId: String? = null
      var _Token: String? = null
      var _status: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _IdentityId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _Token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null and a missing "status" key both leave status null.
          2 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAWSCognitoTokenQuery.GetAWSCognitoToken(
        IdentityId = _IdentityId,
        Token = _Token,
        status = _status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAWSCognitoTokenQuery.GetAWSCognitoToken,
    ) {
      // Keys are written in the same fixed order as RESPONSE_NAMES, and any null value is written
      // as JSON null.
      writer.name("IdentityId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.IdentityId)
      writer.name("Token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.Token)
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
