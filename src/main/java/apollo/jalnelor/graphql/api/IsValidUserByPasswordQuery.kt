/*
 * Describes a GraphQL query that sends a token and a password and reads back an optional status,
 * operation ticket id and reason. As a data class, its two constructor values fix the variables.
 * The Apollo runtime writes them with serializeVariables and parses the reply into Data through
 * adapter().
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.IsValidUserByPasswordQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.IsValidUserByPasswordQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.IsValidUserByPasswordQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class IsValidUserByPasswordQuery (
    val token:String,
  val password:String,
) : Query<IsValidUserByPasswordQuery.Data> {
  companion object {
    fun getQueryText() : String {
      // Both variables are declared String!, and the ${'$'} escapes put literal dollar signs into
      // the text, as in "$token: String!".
      return "query IsValidUserByPassword(${'$'}token: String!, ${'$'}password: String!) { isValidUserByPassword(token: ${'$'}token, password: ${'$'}password) { status operationTicketId notValidReason } }"
    }
  }
  override fun name(): String = "IsValidUserByPassword"

  /**
   * Fixed value that does not follow changes to getQueryText.
   */
  override fun id(): String = "c339e7ed31a4411fa4df4a0ff5272c9d4db88f485ce0cfacd7e6755fe2b2724f"

  override fun document(): String = getQueryText()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IsValidUserByPasswordQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = IsValidUserByPasswordQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = apollo.jalnelor.graphql.api.type.Query.type
      ).selections(
          selections = IsValidUserByPasswordQuerySelections.selections)
          .build()

  data class Data(
    val isValidUserByPassword: IsValidUserByPassword?,
  ) : Query.Data

  /**
   * Every field is nullable, so a reply may leave status, operationTicketId or notValidReason
   * unset.
   */
  data class IsValidUserByPassword(
    val status: Boolean?,
    val operationTicketId: Int?,
    val notValidReason: String?,
  )
}
