/*
 * Describes a GraphQL mutation that removes a like, sending a token and an integer id and
 * receiving a nullable Boolean. Variables go out through the variables adapter. The response
 * adapter reads removeLike into Data, as in the other operations here.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.RemoveLikeMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.RemoveLikeMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.RemoveLikeMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two instances with the same token and id are equal and hash alike.
 */
data class RemoveLikeMutation(
  val token: String,
  val id: Int,
) : Mutation<RemoveLikeMutation.Data> {
  override fun adapter(): Adapter<Data> = RemoveLikeMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RemoveLikeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The property id and the method id() coexist. The property is the value sent as $id, while id()
   * returns OPERATION_ID.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data", 
    type = Mutatation.type
  ).selections(selections = RemoveLikeMutationSelections.rootFields).build()

  /**
   * removeLike is nullable, so callers must treat null apart from false.
   */
  data class Data(
    val removeLike: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "7af401df0bd52a7dfa6c16e5532d400d18446578b939ac29ab4f682f2388035b"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * mutation RemoveLike($token: String!, $id: Int!) {
     *   removeLike(token: $token, id: $id)
     * }
     */
    val OPERATION_DOCUMENT: String = "mutation RemoveLike(${'$'}token: String!, ${'$'}id: Int!) { removeLike(token: ${'$'}token, id: ${'$'}id) }"

    /**
     * Must match the operation name in OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "RemoveLike"
  }
}
