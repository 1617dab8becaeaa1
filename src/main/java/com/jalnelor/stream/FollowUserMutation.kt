/*
 * Describes the FollowUser GraphQL mutation. The variables adapter writes token and username as
 * required String variables, and the response adapter reads Data back with a nullable Boolean. The
 * companion constants feed id(), name() and document(), and rootField() builds the Mutatation root
 * field with the followUser selection.
 */
package com.jalnelor.stream

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalnelor.stream.adapter.FollowUserMutation_ResponseAdapter
import com.jalnelor.stream.adapter.FollowUserMutation_VariablesAdapter
import com.jalnelor.stream.selections.FollowUserMutationSelections
import com.jalnelor.stream.type.Mutatation

data class FollowUserMutation(
  val token: String,
  val username: String,
) : Mutation<FollowUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FollowUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FollowUserMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(FollowUserMutationSelections.followUserField)
  .build()

  data class Data(
    val followUser: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "77a9a5149644430bd84cd9032d2e911723844ad2e3e14a8f9567a4500ae2e913"

    const val OPERATION_NAME: String = "FollowUser"

    /**
     * This is a getter rather than a const and returns the same literal on each access. The
     * backslashes keep $token and $username as GraphQL variables instead of Kotlin string
     * templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation FollowUser(\$token: String!, \$username: String!) { followUser(token: \$token, username: \$username) }"
  }
}
