/*
 * Describes the ReportComment GraphQL mutation. The constructor carries a token and two integers,
 * which the variables adapter serializes, and the response adapter reads Data with a nullable
 * Boolean. The companion constants back id(), name() and document(), and rootField() joins the
 * Mutatation type with the reportComment selection.
 */
package com.jalnelor.stream

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalnelor.stream.adapter.ReportCommentMutation_ResponseAdapter
import com.jalnelor.stream.adapter.ReportCommentMutation_VariablesAdapter
import com.jalnelor.stream.selections.ReportCommentMutationSelections
import com.jalnelor.stream.type.Mutatation

data class ReportCommentMutation(
  val token: String,
  val id: Int,
  val type: Int,
) : Mutation<ReportCommentMutation.Data> {
  /**
   * This overrides Apollo's operation id and returns OPERATION_ID. It is separate from the id
   * property, which is sent as the $id variable.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ReportCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ReportCommentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(ReportCommentMutationSelections.reportCommentField)
  .build()

  data class Data(
    val reportComment: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "0d9b575edd5a82047c57641ef8c29086df09fdafbdd30ac937aced9cb68d86b0"

    const val OPERATION_NAME: String = "ReportComment"

    val OPERATION_DOCUMENT: String
      get() = "mutation ReportComment(\$token: String!, \$id: Int!, \$type: Int!) { reportComment(token: \$token, id: \$id, type: \$type) }"
  }
}
