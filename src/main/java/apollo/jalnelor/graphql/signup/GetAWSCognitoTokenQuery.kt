/*
 * Describes the getAWSCognitoToken query, which sends one access token and returns an identity id,
 * a token and a status, all nullable. The access token is a mutable lateinit property, so it must
 * be set before serialization, equality, hashing or toString. Unlike the mutations, rootField uses
 * the package's own Query type. That type is written fully qualified because the simple name Query
 * already refers to the imported Apollo interface.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.GetAWSCognitoTokenQuery_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.GetAWSCognitoTokenQuery_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.GetAWSCognitoTokenQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetAWSCognitoTokenQuery : Query<GetAWSCognitoTokenQuery.Data> {
  lateinit var accessToken: String

  override fun adapter(): Adapter<Data> = GetAWSCognitoTokenQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAWSCognitoTokenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String =
      OPERATION_ID

  override fun document(): String = getDocument()

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.signup.type.Query.type
  ).selections(
    selections = GetAWSCognitoTokenQuerySelections.rootSelections
  ).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetAWSCognitoTokenQuery) return false
    if (accessToken != other.accessToken) return false
    return true
  }

  override fun hashCode(): Int = accessToken.hashCode()

  override fun toString(): String = "GetAWSCognitoTokenQuery(accessToken=$accessToken)"

  data class Data(
    val getAWSCognitoToken: GetAWSCognitoToken?
  ) : Query.Data

  /**
   * IdentityId and Token keep the capitalized keys selected in the document. status is nullable
   * here, unlike in the mutation results.
   */
  data class GetAWSCognitoToken(
    val IdentityId: String?,
    val Token: String?,
    val status: Boolean?
  )

  companion object {
    const val OPERATION_ID: String = "fe8990161eff8910a2c1b6caadb1cd6f41d4aca5d675a59842cb20a8c56a1f6f"

    /**
     * Begins lowercase because it must equal the operation name written in getDocument.
     */
    const val OPERATION_NAME: String = "getAWSCognitoToken"

    /**
     * The variable $accessToken is bound to the field argument named token, so the Kotlin property
     * name differs from the server argument name.
     */
    fun getDocument(): String = "query getAWSCognitoToken(\$accessToken: String!) { getAWSCognitoToken(token: \$accessToken) { IdentityId Token status } }"
  }
}
