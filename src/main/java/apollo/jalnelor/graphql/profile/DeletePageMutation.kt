/*
 * Describes the deletePage GraphQL mutation to an Apollo client: it carries the page id, writes it
 * through the variables adapter, and reads the reply, a single nullable Boolean, into Data; the
 * companion supplies the document, name and id that the overrides return.
 */
package apollo.jalnelor.graphql.profile

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.profile.adapter.DeletePageMutation_ResponseAdapter
import apollo.jalnelor.graphql.profile.adapter.DeletePageMutation_VariablesAdapter
import apollo.jalnelor.graphql.profile.selections.DeletePageMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 1)
data class DeletePageMutation(
  val id: String,
) : Mutation<DeletePageMutation.Data> {
  @StabilityInferred(parameters = 0)
  data class Data(
    val deletePage: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "eda75d00681fe576377b6e1923ef7b4aadafec3e2faf3f93ae36e0e554b36ea1"

    val OPERATION_DOCUMENT: String
      get() = "mutation deletePage(${'$'}id: ID!) { deletePage(id: ${'$'}id) }"

    /**
     * Starts with a lowercase letter to match the operation name written in the document; the two
     * must stay identical.
     */
    const val OPERATION_NAME: String = "deletePage"
  }

  override fun adapter(): Adapter<Data> = DeletePageMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeletePageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = apollo.jalnelor.graphql.profile.type.Mutation.type
    ).selections(DeletePageMutationSelections.__selections).build()

  override fun name(): String = OPERATION_NAME
}
