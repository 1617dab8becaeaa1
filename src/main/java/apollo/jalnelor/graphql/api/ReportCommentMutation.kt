/*
 * Describes the ReportComment GraphQL mutation for the Apollo runtime. The three constructor
 * values become the operation variables, and the server answers with one nullable Boolean. Apollo
 * takes the id, document and name from the companion constants. It writes the variables through
 * the generated variables adapter and parses the reply into Data through the response adapter,
 * while rootField gives the typed shape of that reply.
 */
package apollo.jalnelor.graphql.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ReportCommentMutation(
  val token: String, 
  val id: Int, 
  val type: Int
) : Mutation<ReportCommentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.api.type.Mutatation.type
    )
    .selections(apollo.jalnelor.graphql.api.selections.ReportCommentMutationSelections.rootFields)
    .build()

  /**
   * Writes token, id and type as JSON variables, and their keys must match the $-variables
   * declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    apollo.jalnelor.graphql.api.adapter.ReportCommentMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = apollo.jalnelor.graphql.api.adapter.ReportCommentMutation_ResponseAdapter.Data.obj()

  /**
   * reportComment is null when the response carries no value for the field, so callers cannot
   * treat it as a plain Boolean.
   */
  data class Data(
    val reportComment: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "0d9b575edd5a82047c57641ef8c29086df09fdafbdd30ac937aced9cb68d86b0"

    /**
     * The ${'$'} escapes produce literal dollar signs, so $token, $id and $type reach the server
     * as GraphQL variables rather than Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ReportComment(${'$'}token: String!, ${'$'}id: Int!, ${'$'}type: Int!) { reportComment(token: ${'$'}token, id: ${'$'}id, type: ${'$'}type) }"

    const val OPERATION_NAME: String = "ReportComment"
  }
}
