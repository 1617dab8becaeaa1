/*
 * Defines the AddDeviceRegId mutation, which sends a token, a device registration ID and a device
 * type. The caller serializes these through serializeVariables into the variables adapter. The
 * request names the operation by id(), document() or name(). adapter() parses the reply into Data,
 * and rootField() binds the compiled selections to the Mutatation type.
 */
package apollo.jalnelor.graphql.signup

import com.apollographql.apollo3.api.obj
import apollo.jalnelor.graphql.signup.adapter.AddDeviceRegIdMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.AddDeviceRegIdMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.AddDeviceRegIdMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

data class AddDeviceRegIdMutation(
  val token: String,
  val deviceRegistrationId: String,
  val deviceType: String
) : Mutation<AddDeviceRegIdMutation.Data> {
  /**
   * obj() wraps the generated Data adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = AddDeviceRegIdMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddDeviceRegIdMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = document

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named "data" and takes its subfields from the generated selections, which
   * must match the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutatation.type).selections(AddDeviceRegIdMutationSelections.rootSelections).build()

  /**
   * addDeviceRegistrationId is nullable, so Data can hold null when the server returns no result
   * for the field.
   */
  data class Data(
    val addDeviceRegistrationId: AddDeviceRegistrationId?
  ) : Mutation.Data

  /**
   * status is always present. notValidReason may be null, matching the two fields the document
   * selects.
   */
  data class AddDeviceRegistrationId(
    val status: Boolean,
    val notValidReason: String?
  )

  companion object {
    const val OPERATION_ID: String = "e52b2e3286900cb5468387e3a5b675e11419dc0daa296cbe3ae1b2de95a1abe3"

    /**
     * The document is rebuilt by the getter on each read. Its escaped \$token,
     * \$deviceRegistrationId and \$deviceType must match the constructor property names the
     * variables adapter writes.
     */
    val document: String
      get() = "mutation AddDeviceRegId(\$token: String!, \$deviceRegistrationId: String!, \$deviceType: String!) { addDeviceRegistrationId(token: \$token, deviceRegistrationId: \$deviceRegistrationId, deviceType: \$deviceType) { status notValidReason } }"

    const val OPERATION_NAME: String = "AddDeviceRegId"
  }
}
