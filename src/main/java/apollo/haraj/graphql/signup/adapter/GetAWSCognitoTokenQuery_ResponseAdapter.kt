package apollo.haraj.graphql.signup.adapter

import apollo.haraj.graphql.signup.GetAWSCognitoTokenQuery
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Property names differ from the JSON keys here. awsCognitoToken is read from
 * "getAWSCognitoToken", identityId from "IdentityId" and token from "Token".
 */
object GetAWSCognitoTokenQuery_ResponseAdapter {
    object Data : com.apollographql.apollo3.api.Adapter<GetAWSCognitoTokenQuery.Data> {
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetAWSCognitoTokenQuery.Data,
        ) {
            writer.name("getAWSCognitoToken")
            GetAWSCognitoToken.obj().nullable().toJson(writer, customScalarAdapters, value.awsCognitoToken)
        }

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetAWSCognitoTokenQuery.Data {
            var _awsCognitoToken: GetAWSCognitoTokenQuery.GetAWSCognitoToken? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _awsCognitoToken = GetAWSCognitoToken.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetAWSCognitoTokenQuery.Data(
                awsCognitoToken = _awsCognitoToken
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("getAWSCognitoToken")
    }

    object GetAWSCognitoToken : com.apollographql.apollo3.api.Adapter<GetAWSCognitoTokenQuery.GetAWSCognitoToken> {
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetAWSCognitoTokenQuery.GetAWSCognitoToken,
        ) {
            // Key case matters. "IdentityId" and "Token" start with a capital letter, and a
            // lower-case key would match no entry of RESPONSE_NAMES.
            writer.name("IdentityId")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.identityId)
            writer.name("Token")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
            writer.name("status")
            com.apollographql.apollo3.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        }

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
            GetAWSCognitoTokenQuery.GetAWSCognitoToken {
            var _identityId: String? = null
            var _token: String? = null
            var _status: Boolean? = null
            // Here status uses the nullable Boolean adapter, so a JSON null is accepted, unlike in
            // the signup results.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _identityId = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _token = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _status = com.apollographql.apollo3.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every field is optional, so an empty object {} yields three nulls and nothing
            // throws.
            return GetAWSCognitoTokenQuery.GetAWSCognitoToken(
                identityId = _identityId,
                token = _token,
                status = _status
            )
        }

        /**
         * Keep this order so it matches branches 0 to 2 in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("IdentityId", "Token", "status")
    }
}
