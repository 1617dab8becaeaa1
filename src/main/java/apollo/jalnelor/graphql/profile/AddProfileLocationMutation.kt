/*
 * Describes the AddProfileLocation GraphQL mutation to an Apollo client. An instance carries one
 * GeoPoint variable, which serializeVariables writes through the variables adapter. The reply is
 * read by the response adapter into Data, whose addLocation holds id, value and description. The
 * document string, name and id come from the companion object, and rootField ties the schema
 * Mutation type to the selection set used for the reply.
 */
package apollo.jalnelor.graphql.profile

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.profile.adapter.AddProfileLocationMutation_ResponseAdapter
import apollo.jalnelor.graphql.profile.adapter.AddProfileLocationMutation_VariablesAdapter
import apollo.jalnelor.graphql.profile.selections.AddProfileLocationMutationSelections
import apollo.jalnelor.graphql.profile.type.GeoPoint

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 1)
data class AddProfileLocationMutation(
  val `value`: GeoPoint,
) : Mutation<AddProfileLocationMutation.Data> {
  @StabilityInferred(parameters = 0)
  data class Data(
    val addLocation: AddLocation?,
  ) : Mutation.Data

  @StabilityInferred(parameters = 0)
  data class AddLocation(
    val id: String?,
    val `value`: Any?,
    val description: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "8649b35650856c38302b10684065723d24dcbe228603fda7cd5bc4496a6e6340"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation AddProfileLocation(${'$'}value: GeoPoint!) { addLocation(value: ${'$'}value) { id value description } }"

    const val OPERATION_NAME: String = "AddProfileLocation"
  }

  override fun adapter(): Adapter<Data> = AddProfileLocationMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddProfileLocationMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The schema Mutation type is named by its full path because the plain name Mutation in this
   * file refers to the imported Apollo interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = apollo.jalnelor.graphql.profile.type.Mutation.type
    ).selections(AddProfileLocationMutationSelections.__selections).build()

  override fun name(): String = OPERATION_NAME
}
