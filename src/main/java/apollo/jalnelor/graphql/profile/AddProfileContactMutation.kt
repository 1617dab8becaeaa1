/*
 * Describes the AddProfileContact GraphQL mutation to an Apollo client. An instance carries the
 * ContactInput variable, and the client asks it for the document text, operation name and id. It
 * writes its variables through the variables adapter and reads the reply through the response
 * adapter into Data. rootField pairs the schema Mutation type with the selection set, which must
 * name the same fields as the document.
 */
package apollo.jalnelor.graphql.profile

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.profile.adapter.AddProfileContactMutation_ResponseAdapter
import apollo.jalnelor.graphql.profile.adapter.AddProfileContactMutation_VariablesAdapter
import apollo.jalnelor.graphql.profile.selections.AddProfileContactMutationSelections
import apollo.jalnelor.graphql.profile.type.ContactInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 1)
data class AddProfileContactMutation(
  val input: ContactInput,
) : Mutation<AddProfileContactMutation.Data> {
  @StabilityInferred(parameters = 0)
  data class Data(
    val addContact: AddContact?,
  ) : Mutation.Data

  /**
   * Holds the three fields the document selects under addContact, and each of them may be null.
   */
  @StabilityInferred(parameters = 0)
  data class AddContact(
    val id: String?,
    val info: String?,
    val description: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "042c3ca67ea105395996f9dbd1a175fdea01e6d688717477c8e1e59c1f5f3309"

    /**
     * This is a getter, so the string is built on each read; each ${'$'} yields a literal dollar
     * sign, giving $input in the sent text.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddProfileContact(${'$'}input: ContactInput!) { addContact(input: ${'$'}input) { id info description } }"

    const val OPERATION_NAME: String = "AddProfileContact"
  }

  override fun adapter(): Adapter<Data> = AddProfileContactMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddProfileContactMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = apollo.jalnelor.graphql.profile.type.Mutation.type
    ).selections(AddProfileContactMutationSelections.__selections).build()

  override fun name(): String = OPERATION_NAME
}
