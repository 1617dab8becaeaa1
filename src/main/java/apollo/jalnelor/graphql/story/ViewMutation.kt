/*
 * Describes the View GraphQL mutation. Its four constructor values become the operation's
 * variables, and its Data type holds the single nullable view result. The Apollo runtime reads id,
 * document and name from the companion constants. It writes the variables through
 * ViewMutation_VariablesAdapter and parses the response with ViewMutation_ResponseAdapter.Data
 * wrapped by obj().
 */
package apollo.jalnelor.graphql.story

import apollo.jalnelor.graphql.story.adapter.ViewMutation_ResponseAdapter
import apollo.jalnelor.graphql.story.adapter.ViewMutation_VariablesAdapter
import apollo.jalnelor.graphql.story.selections.ViewMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ViewMutation(
  val token: String,
  val story_id: String,
  val post_id: Int,
  val position: Int
) : Mutation<ViewMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ViewMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = ViewMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.story.type.Mutation.type
  ).selections(
    ViewMutationSelections.__root
  ).build()

  data class Data(
    val view: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "fc284da111b3007111b1b839d306eb474396fd52d15d6b71b82622059c406106"

    /**
     * The backslashes stop Kotlin from reading \$token and the others as string templates, so the
     * text sent keeps the literal GraphQL variable names.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation View(\$token: String!, \$story_id: String!, \$post_id: Int!, \$position: Int!) { view(token: \$token, story_id: \$story_id, post_id: \$post_id, position: \$position) }"

    const val OPERATION_NAME: String = "View"
  }
}
