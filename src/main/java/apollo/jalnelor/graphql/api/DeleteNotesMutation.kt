/*
 * Describes the DeleteNotes GraphQL mutation for the Apollo Kotlin runtime. The runtime sends the
 * text from getDocument (or the id), writes the token through serializeVariables and parses the
 * reply with adapter into Data. rootField and its selections give the field layout the runtime
 * uses when it reads or stores the result.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.DeleteNotesMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.DeleteNotesMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.DeleteNotesMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteNotesMutation(
    val token: String,
) : Mutation<DeleteNotesMutation.Data> {
  override fun document(): String = getDocument()

  /**
   * This fixed identifier is paired with the exact text that getDocument returns.
   */
  override fun id(): String = "be1d8469bc5a7b8ffa4cdb928c21519f7a1b53bc82b23821f9a98b5f9dcc7b75"

  override fun name(): String = "DeleteNotes"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(DeleteNotesMutationSelections.deleteNotesSelections).build()

  override fun adapter(): Adapter<Data> = DeleteNotesMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      DeleteNotesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * deleteNotes is nullable, so a null here means the server sent null, not false.
   */
  data class Data(
    val deleteNotes: Boolean?,
  ) : Mutation.Data

  companion object {
    /**
     * Each $ is escaped so that Kotlin keeps the GraphQL variable markers, and $token is non-null
     * to match the token property.
     */
    fun getDocument(): String = "mutation DeleteNotes(\$token: String!) { deleteNotes(token: \$token) }"
  }
}
