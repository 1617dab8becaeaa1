/*
 * Describes the ReportPost GraphQL mutation, which sends a token, an Int id and a String reason
 * through the variables adapter. The response adapter parses Data with a nullable Boolean. id(),
 * name() and document() return the companion constants, and rootField() combines the Mutatation
 * type with the reportPost selection.
 */
package com.jalnelor.stream

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalnelor.stream.adapter.ReportPostMutation_ResponseAdapter
import com.jalnelor.stream.adapter.ReportPostMutation_VariablesAdapter
import com.jalnelor.stream.selections.ReportPostMutationSelections
import com.jalnelor.stream.type.Mutatation

data class ReportPostMutation(
  val token: String,
  val id: Int,
  val reason: String,
) : Mutation<ReportPostMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ReportPostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ReportPostMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the field description Apollo uses when reading or writing this operation's data to its
   * cache. The root type is Mutatation and the single selection is reportPost.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(ReportPostMutationSelections.reportPostField)
  .build()

  data class Data(
    val reportPost: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "4ee90f2d30ab16d7acb5c484396c3a41b80866478b3bf27cf659e36cdc816e23"

    const val OPERATION_NAME: String = "ReportPost"

    val OPERATION_DOCUMENT: String
      get() = "mutation ReportPost(\$token: String!, \$id: Int!, \$reason: String!) { reportPost(token: \$token, id: \$id, reason: \$reason) }"
  }
}
