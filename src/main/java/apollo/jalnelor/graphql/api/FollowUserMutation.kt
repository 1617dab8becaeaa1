/*
 * Describes the FollowUser GraphQL mutation, which passes a token and a username, both required.
 * The variables adapter writes the instance's variables, the response adapter parses the reply
 * into Data, and the companion supplies the request text and its identifier. The mutation returns
 * a bare Boolean, so Data holds it directly.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.FollowUserMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.FollowUserMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.FollowUserMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Follows the given username under the user token.
 */
data class FollowUserMutation(
  val token: String,
  val username: String,
) : Mutation<FollowUserMutation.Data> {
  override fun name(): String = "FollowUser"

  override fun id(): String = DOCUMENT_ID

  override fun document(): String = DOCUMENT

  override fun adapter(): Adapter<Data> = FollowUserMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      FollowUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The selection comes from __root rather than from a member named after the field, as the other
   * mutations here use.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Mutatation.type).selections(FollowUserMutationSelections.__root).build()

  /**
   * followUser is null when the response carries null for the field, and false is a separate
   * outcome from null.
   */
  data class Data(
    val followUser: Boolean?,
  ) : Mutation.Data

  companion object {
    val DOCUMENT: String =
        "mutation FollowUser(${"$"}token: String!, ${"$"}username: String!) { followUser(token: ${"$"}token, username: ${"$"}username) }"

    const val DOCUMENT_ID: String =
        "77a9a5149644430bd84cd9032d2e911723844ad2e3e14a8f9567a4500ae2e913"
  }
}
