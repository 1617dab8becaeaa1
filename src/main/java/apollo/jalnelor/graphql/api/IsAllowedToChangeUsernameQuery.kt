/*
 * Defines a GraphQL query that, given a token, asks the server whether the username may be changed
 * and, if not, why. The token is written out through the variables adapter and the document text
 * is sent with it. The reply is parsed by the response adapter into Data, and rootField describes
 * the same selection set for cache normalization.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.IsAllowedToChangeUsernameQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.IsAllowedToChangeUsernameQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.IsAllowedToChangeUsernameQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class IsAllowedToChangeUsernameQuery(
  val token: String,
) : Query<IsAllowedToChangeUsernameQuery.Data> {
  /**
   * obj() wraps the generated response adapter so that it reads the JSON object holding the
   * query's fields.
   */
  override fun adapter(): Adapter<Data> = IsAllowedToChangeUsernameQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IsAllowedToChangeUsernameQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = "9564c664430bf27ad5ceddcb17a8a8c49b512c99c59042a0e1a8eeca8a18f5b7"

  override fun document(): String = Companion.document()

  override fun name(): String = "IsAllowedToChangeUsername"

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", apollo.jalnelor.graphql.api.type.Query.type)
      .selections(IsAllowedToChangeUsernameQuerySelections.selections)
      .build()

  data class Data(
    val isAllowedToChangeUsername: IsAllowedToChangeUsername?,
  ) : Query.Data

  /**
   * Both fields are nullable, so a null status must not be read as false; notValidReason is the
   * server's text explaining a refusal.
   */
  data class IsAllowedToChangeUsername(
    val status: Boolean?,
    val notValidReason: String?,
  )

  companion object {
    /**
     * Each \$ escapes Kotlin string templating, so the literal $token reaches the server rather
     * than this class's token value.
     */
    fun document(): String = "query IsAllowedToChangeUsername(\$token: String!) { isAllowedToChangeUsername(token: \$token) { status notValidReason } }"
  }
}
