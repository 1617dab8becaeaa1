/*
 * Describes a GraphQL mutation that unregisters a device registration id for a token and a device
 * type. It returns a status with an optional reason text and code. Unlike the data-class
 * operations here, it is built empty, and its three variables are lateinit properties. All three
 * must be set before equals, hashCode or toString, which each read every one of them; Kotlin
 * throws UninitializedPropertyAccessException on an unset lateinit. After that, serializeVariables
 * passes this instance to the variables adapter and the reply is read into Data as usual.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.RemoveDeviceRegIdMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.RemoveDeviceRegIdMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.RemoveDeviceRegIdMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class RemoveDeviceRegIdMutation : Mutation<RemoveDeviceRegIdMutation.Data> {
  // Variables are assigned after construction.
  lateinit var token: String

  lateinit var deviceRegistrationId: String

  lateinit var deviceType: String

  override fun adapter(): Adapter<Data> = RemoveDeviceRegIdMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RemoveDeviceRegIdMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Uses the generated rootFields selections, rooted at Mutatation.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data", 
    type = Mutatation.type
  ).selections(selections = RemoveDeviceRegIdMutationSelections.rootFields).build()

  /**
   * Compares all three variables by value, giving the equality a data class would have.
   */
  override fun equals(other: Any?): Boolean {
    // The same-instance check returns before any lateinit property is read.
    if (this === other) return true
    // A different type returns false without reading this instance's properties.
    if (other !is RemoveDeviceRegIdMutation) return false
    return token == other.token &&
        deviceRegistrationId == other.deviceRegistrationId &&
        deviceType == other.deviceType
  }

  /**
   * Combines field hashes in declaration order with multiplier 31, for example hashes 1, 2 and 3
   * give (1*31+2)*31+3 = 1026. Int overflow wraps silently, and equal instances always hash alike.
   */
  override fun hashCode(): Int =
      (token.hashCode() * 31 + deviceRegistrationId.hashCode()) * 31 + deviceType.hashCode()

  /**
   * Mirrors the format a data class would print, listing all three variables.
   */
  override fun toString(): String =
      "RemoveDeviceRegIdMutation(token=$token, deviceRegistrationId=$deviceRegistrationId, deviceType=$deviceType)"

  /**
   * The result object is nullable, so a null removeDeviceRegistrationId parses without error.
   */
  data class Data(
    val removeDeviceRegistrationId: RemoveDeviceRegistrationId?,
  ) : Mutation.Data

  /**
   * status is non-null. notValidReason and notValidReasonCode are nullable, so callers must handle
   * them being absent.
   */
  data class RemoveDeviceRegistrationId(
    val status: Boolean,
    val notValidReason: String?,
    val notValidReasonCode: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "4b86c482f03e44aa8f83e5391b61016520f241fd68823f8c25c94018382fe4a2"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * mutation RemoveDeviceRegId($token: String!, $deviceRegistrationId: String!, $deviceType: String!) {
     *   removeDeviceRegistrationId(token: $token, deviceRegistrationId: $deviceRegistrationId, deviceType: $deviceType) {
     *     status
     *     notValidReason
     *     notValidReasonCode
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String =
        "mutation RemoveDeviceRegId(${'$'}token: String!, ${'$'}deviceRegistrationId: String!, ${'$'}deviceType: String!) { removeDeviceRegistrationId(token: ${'$'}token, deviceRegistrationId: ${'$'}deviceRegistrationId, deviceType: ${'$'}deviceType) { status notValidReason notValidReasonCode } }"

    val OPERATION_NAME: String = "RemoveDeviceRegId"
  }
}
