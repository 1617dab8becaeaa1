/*
 * Describes the CreateProfile GraphQL mutation to an Apollo client: it carries the handler string
 * sent as $handler, writes it through the variables adapter, and reads the reply into Data, where
 * createProfile holds only the id that the document selects.
 */
package apollo.jalnelor.graphql.profile

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.profile.adapter.CreateProfileMutation_ResponseAdapter
import apollo.jalnelor.graphql.profile.adapter.CreateProfileMutation_VariablesAdapter
import apollo.jalnelor.graphql.profile.selections.CreateProfileMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 1)
data class CreateProfileMutation(
  val handler: String,
) : Mutation<CreateProfileMutation.Data> {
  @StabilityInferred(parameters = 0)
  data class Data(
    val createProfile: CreateProfile?,
  ) : Mutation.Data

  /**
   * Only id is selected, so adding any other field means changing the document, the selections and
   * the response adapter together.
   */
  @StabilityInferred(parameters = 0)
  data class CreateProfile(
    val id: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "d18a675d0275915534cc1f5ac59ea0d4a6245d705a75be96ce25466e74e5c7d2"

    /**
     * Each ${'$'} renders as a literal dollar sign, so the sent text declares $handler as a
     * required String.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateProfile(${'$'}handler: String!) { createProfile(handler: ${'$'}handler) { id } }"

    const val OPERATION_NAME: String = "CreateProfile"
  }

  override fun adapter(): Adapter<Data> = CreateProfileMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = apollo.jalnelor.graphql.profile.type.Mutation.type
    ).selections(CreateProfileMutationSelections.__selections).build()

  override fun name(): String = OPERATION_NAME
}
