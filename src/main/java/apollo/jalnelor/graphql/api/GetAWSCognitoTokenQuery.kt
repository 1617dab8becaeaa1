/*
 * Defines the getAWSCognitoToken query, which sends an access token and receives a Cognito
 * identity result. accessToken is the only variable, and the document text passes it to the
 * server's token argument. adapter() decodes the reply into Data, whose getAWSCognitoToken object
 * carries IdentityId, Token and status, all nullable.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetAWSCognitoTokenQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetAWSCognitoTokenQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetAWSCognitoTokenQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class GetAWSCognitoTokenQuery(
  public var accessToken: String,
) : Query<GetAWSCognitoTokenQuery.Data> {
  public override fun adapter(): Adapter<Data> =
      GetAWSCognitoTokenQuery_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetAWSCognitoTokenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(GetAWSCognitoTokenQuerySelections.__root).build()

  public data class Data(
    public val getAWSCognitoToken: GetAWSCognitoToken?,
  ) : Query.Data

  /**
   * The capitalised property names match the field names selected in the document, and those names
   * are the keys in the JSON reply.
   */
  public data class GetAWSCognitoToken(
    public val IdentityId: String?,
    public val Token: String?,
    public val status: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "fe8990161eff8910a2c1b6caadb1cd6f41d4aca5d675a59842cb20a8c56a1f6f"

    public val OPERATION_DOCUMENT: String
      get() = "query getAWSCognitoToken(${'$'}accessToken: String!) { getAWSCognitoToken(token: ${'$'}accessToken) { IdentityId Token status } }"

    /**
     * This starts lower case, unlike the class name, and matches the name after "query" in the
     * document text.
     */
    public const val OPERATION_NAME: String = "getAWSCognitoToken"
  }
}
