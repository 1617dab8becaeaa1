/*
 * Builds the SubmitLike GraphQL mutation, which sends a token and an id to submitLike and receives
 * a nullable Boolean. serializeVariables passes this instance to the variables adapter. adapter()
 * returns the response adapter that builds Data from the reply.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.SubmitLikeMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.SubmitLikeMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.SubmitLikeMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The id property and the id() override can share a name because Kotlin keeps properties and
 * functions apart. id() returns OPERATION_ID, not this id value, so code that needs the target id
 * must read the property.
 */
data class SubmitLikeMutation(
  val token: String,
  val id: Int,
) : Mutation<SubmitLikeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SubmitLikeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SubmitLikeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  )
  .selections(SubmitLikeMutationSelections.submitLikeSelections)
  .build()

  data class Data(
    val submitLike: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "b6c96300721e755e61f63442e57f7306b87b16d473e0fe504d3f31a311f9457f"

    /**
     * Because this is a getter, each read builds a fresh string. In it, ${'$'} yields a literal
     * dollar sign, which gives $token and $id as GraphQL variables.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SubmitLike(${'$'}token: String!, ${'$'}id: Int!) { submitLike(token: ${'$'}token, id: ${'$'}id) }"

    const val OPERATION_NAME: String = "SubmitLike"
  }
}
