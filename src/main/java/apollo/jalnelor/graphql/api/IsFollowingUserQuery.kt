/*
 * Asks the server, through the isFollowingUser query, whether the holder of the token follows the
 * given username. The query object carries both variables, and serializeVariables writes them
 * through the variables adapter. adapter() parses the response into Data, whose single field is a
 * nullable Boolean.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.IsFollowingUserQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.IsFollowingUserQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.IsFollowingUserQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Because this is a data class, two queries with the same token and username compare equal.
 */
data class IsFollowingUserQuery(
  val token: String,
  val username: String,
) : Query<IsFollowingUserQuery.Data> {
  override fun adapter(): Adapter<Data> = IsFollowingUserQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IsFollowingUserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = "0c8b3fb17c826182a72c0961a2f92f3692ace64b36a70007eab1b9ef8e56a1ac"

  override fun document(): String = Companion.document()

  override fun name(): String = "isFollowingUser"

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", apollo.jalnelor.graphql.api.type.Query.type)
      .selections(IsFollowingUserQuerySelections.selections)
      .build()

  data class Data(
    val isFollowingUser: Boolean?,
  ) : Query.Data

  companion object {
    fun document(): String = "query isFollowingUser(\$token: String!, \$username: String!) { isFollowingUser(token: \$token, username: \$username) }"
  }
}
