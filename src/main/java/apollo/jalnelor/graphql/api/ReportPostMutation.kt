/*
 * Describes the ReportPost GraphQL mutation, which sends a token, a post id and a free-text reason
 * as variables and receives one nullable Boolean. Apollo takes the id, document and name from the
 * companion constants. It serializes the variables with the generated variables adapter and builds
 * Data with the response adapter.
 */
package apollo.jalnelor.graphql.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * All three properties are required, matching the String!, Int! and String! declarations in
 * OPERATION_DOCUMENT.
 */
data class ReportPostMutation(
  val token: String, 
  val id: Int, 
  val reason: String
) : Mutation<ReportPostMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.api.type.Mutatation.type
    )
    .selections(apollo.jalnelor.graphql.api.selections.ReportPostMutationSelections.rootFields)
    .build()

  /**
   * The variables adapter writes this instance's fields, and their keys must line up with $token,
   * $id and $reason in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    apollo.jalnelor.graphql.api.adapter.ReportPostMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = apollo.jalnelor.graphql.api.adapter.ReportPostMutation_ResponseAdapter.Data.obj()

  /**
   * reportPost may be null when the reply has no value for the field.
   */
  data class Data(
    val reportPost: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "4ee90f2d30ab16d7acb5c484396c3a41b80866478b3bf27cf659e36cdc816e23"

    val OPERATION_DOCUMENT: String
      get() = "mutation ReportPost(${'$'}token: String!, ${'$'}id: Int!, ${'$'}reason: String!) { reportPost(token: ${'$'}token, id: ${'$'}id, reason: ${'$'}reason) }"

    const val OPERATION_NAME: String = "ReportPost"
  }
}
