/*
 * Describes the isFollowingUser GraphQL query with required token and username variables, which
 * the variables adapter writes out. The response adapter reads Data holding a nullable Boolean.
 * id(), name() and document() expose the companion constants, and rootField() uses the schema's
 * Query type together with the isFollowingUser selection.
 */
package com.jalnelor.stream

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalnelor.stream.adapter.IsFollowingUserQuery_ResponseAdapter
import com.jalnelor.stream.adapter.IsFollowingUserQuery_VariablesAdapter
import com.jalnelor.stream.selections.IsFollowingUserQuerySelections

data class IsFollowingUserQuery(
  val token: String,
  val username: String,
) : Query<IsFollowingUserQuery.Data> {
  /**
   * Returns the fixed hash from the companion, which identifies this operation when it is sent by
   * id instead of by full document.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IsFollowingUserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = IsFollowingUserQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalnelor.stream.type.Query.type
  ).selections(IsFollowingUserQuerySelections.isFollowingUserField)
  .build()

  data class Data(
    val isFollowingUser: Boolean?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "0c8b3fb17c826182a72c0961a2f92f3692ace64b36a70007eab1b9ef8e56a1ac"

    /**
     * Starts in lower case to match the operation name inside OPERATION_DOCUMENT exactly.
     */
    const val OPERATION_NAME: String = "isFollowingUser"

    val OPERATION_DOCUMENT: String
      get() = "query isFollowingUser(\$token: String!, \$username: String!) { isFollowingUser(token: \$token, username: \$username) }"
  }
}
