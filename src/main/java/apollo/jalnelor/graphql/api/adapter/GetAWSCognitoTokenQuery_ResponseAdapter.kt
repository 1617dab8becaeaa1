/*
 * Converts the JSON response of the Cognito token query into an object holding an identity id, a
 * token and a status flag, and writes it back out. Data reads the top-level key and passes its
 * object to GetAWSCognitoToken. GetAWSCognitoToken collects the three nullable fields by their
 * position in responseNames, and both toJson methods emit keys in that same order.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetAWSCognitoTokenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetAWSCognitoTokenQuery_ResponseAdapter {
  object Data : Adapter<GetAWSCognitoTokenQuery.Data> {
    val responseNames: List<String> = listOf(
      "getAWSCognitoToken"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAWSCognitoTokenQuery.Data {
      var getAWSCognitoToken: GetAWSCognitoTokenQuery.GetAWSCognitoToken? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // A JSON null here skips GetAWSCognitoToken entirely and leaves getAWSCognitoToken null.
          0 -> getAWSCognitoToken = GetAWSCognitoToken.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAWSCognitoTokenQuery.Data(
        getAWSCognitoToken = getAWSCognitoToken
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAWSCognitoTokenQuery.Data) {
      writer.name("getAWSCognitoToken")
      GetAWSCognitoToken.obj().nullable().toJson(writer, customScalarAdapters, value.getAWSCognitoToken)
    }
  }

  object GetAWSCognitoToken : Adapter<GetAWSCognitoTokenQuery.GetAWSCognitoToken> {
    /**
     * The names keep the response's exact casing, with IdentityId and Token capitalized and status
     * not, because selectName matches keys by exact string.
     */
    val responseNames: List<String> = listOf(
      "IdentityId",
      "Token",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAWSCognitoTokenQuery.GetAWSCognitoToken {
      var identityId: String? = null
      var token: String? = null
      // All three start null, so any key absent from the response stays null in the built object.
      var status: Boolean? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> identityId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // For {"status": null} the value stays null rather than false, so callers must treat
          // null apart from false.
          2 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The constructor parameters use the capitalized response names while the locals are
      // lowercase, so each local must go to the parameter with the same meaning.
      return GetAWSCognitoTokenQuery.GetAWSCognitoToken(
        IdentityId = identityId,
        Token = token,
        status = status
      )
    }

    /**
     * All three keys are written even when their values are null, and JSON null is emitted for
     * them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAWSCognitoTokenQuery.GetAWSCognitoToken) {
      writer.name("IdentityId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.IdentityId)

      writer.name("Token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.Token)

      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
