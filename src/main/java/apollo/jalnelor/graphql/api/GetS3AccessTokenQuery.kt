/*
 * Describes a GraphQL query that takes one token string and fetches an S3 access token record, for
 * Apollo Kotlin to run. serializeVariables writes the token as the request variable, and adapter()
 * parses the JSON reply into Data, whose getS3AccessToken is null when the server returns no
 * record.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetS3AccessTokenQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetS3AccessTokenQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetS3AccessTokenQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetS3AccessTokenQuery(
  val token: String,
) : Query<GetS3AccessTokenQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated variables adapter, which writes this query's token as the $token
    // variable.
    GetS3AccessTokenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-by-field Data adapter so that it reads the Data fields from a whole JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = GetS3AccessTokenQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree starting at a field named data of the schema's Query type, built
   * from the generated selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(GetS3AccessTokenQuerySelections.root).build()

  /**
   * Equality and hashCode both rest on token alone, so two queries with the same token act as the
   * same key in maps and sets.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetS3AccessTokenQuery) return false
    return token == other.token
  }

  override fun hashCode(): Int = token.hashCode()

  override fun toString(): String = "GetS3AccessTokenQuery(token=$token)"

  data class Data(
    val getS3AccessToken: GetS3AccessToken?,
  ) : Query.Data

  /**
   * keyId, key and token are always present in a parsed record, while validUntil and both reason
   * fields may be null.
   */
  data class GetS3AccessToken(
    val keyId: String,
    val key: String,
    val token: String,
    val validUntil: Int?,
    val notValidReason: String?,
    val notValidReasonCode: String?,
  )

  companion object {
    const val OPERATION_ID: String = "0a07e61f0c1faaea253a56bea64023006ecde34dad38d5380f0af28c4e1adb9e"

    const val OPERATION_NAME: String = "GetS3AccessTokenQuery"

    /**
     * The \$ escapes stop Kotlin string templates, so the text keeps the literal GraphQL variable
     * $token.
     */
    val OPERATION_DOCUMENT: String =
        "query GetS3AccessTokenQuery(\$token: String!) { getS3AccessToken(token: \$token) { keyId key token validUntil notValidReason notValidReasonCode } }"
  }
}
