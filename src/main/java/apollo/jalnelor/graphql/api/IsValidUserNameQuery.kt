/*
 * Describes a GraphQL query that checks one user name and reads back an optional status and
 * reason. The Kotlin property userName is sent as the $userName variable and passed to the server
 * argument username, and Data mirrors the reply field isValidUsername. userName must be set before
 * the query is executed, printed or compared.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.IsValidUserNameQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.IsValidUserNameQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.IsValidUserNameQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class IsValidUserNameQuery : Query<IsValidUserNameQuery.Data> {
  /**
   * Uninitialized until assigned; toString, equals and hashCode read it and throw if it is still
   * unset.
   */
  lateinit var userName:String

  companion object {
    fun getQueryText():String {
      return "query IsValidUserName(${'$'}userName: String!) { isValidUsername(username: ${'$'}userName) { status notValidReason } }"
    }
  }
  override fun name(): String = "IsValidUserName"

  /**
   * Fixed value, not derived from getQueryText at runtime, so it stays the same if the text is
   * edited.
   */
  override fun id(): String = "4d10648b855b0b15241f1c68a61d6c3255efdcbe6939be4a88d29d6e9e072122"

  override fun document(): String = getQueryText()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IsValidUserNameQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = IsValidUserNameQuery_ResponseAdapter.Data.obj()

  override fun toString(): String = "IsValidUserNameQuery(userName=$userName)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IsValidUserNameQuery) return false
    // Equality depends only on userName, so two queries for the same name match, and hashCode
    // agrees with this.
    return userName == other.userName
  }

  override fun hashCode(): Int = userName.hashCode()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = apollo.jalnelor.graphql.api.type.Query.type
      ).selections(
          selections = IsValidUserNameQuerySelections.rootSelections)
          .build()

  data class Data(
    val isValidUsername: IsValidUsername?,
  ) : Query.Data

  data class IsValidUsername(
    val status: Boolean?,
    val notValidReason: String?,
  )
}
