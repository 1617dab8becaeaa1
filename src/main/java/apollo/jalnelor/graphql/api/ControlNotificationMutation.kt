/*
 * Wraps a GraphQL mutation that sends a token, a controlNotificationEnum value and an isDisabled
 * flag, and receives a ControlNotification result. The Apollo runtime writes the three variables
 * through serializeVariables and sends the document or its id. It then decodes the reply with
 * adapter() into Data, whose nullable result holds a status and optional noteType, reason and
 * reason code. rootField binds the selections to the Mutatation type.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.ControlNotificationMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.ControlNotificationMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.ControlNotificationMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import apollo.jalnelor.graphql.api.type.controlNotificationEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ControlNotificationMutation(
  val token: String,
  val noteType: controlNotificationEnum,
  val isDisabled: Boolean,
) : Mutation<ControlNotificationMutation.Data> {
  override fun adapter(): Adapter<Data> = ControlNotificationMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes token, noteType and isDisabled as the three variables the document declares, with
    // noteType typed as the GraphQL enum.
    ControlNotificationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(ControlNotificationMutationSelections.controlNotificationSelections)
  .build()

  /**
   * Equality needs all three variables to match, which keeps it consistent with hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is ControlNotificationMutation) {
      return false
    }

    if (token != other.token) {
      return false
    }

    if (noteType != other.noteType) {
      return false
    }

    if (isDisabled != other.isDisabled) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false, so two instances
    // differing only in isDisabled hash 6 apart. An enum's hashCode is identity-based, so the
    // result can change between runs.
    return (token.hashCode() * 31 + noteType.hashCode()) * 31 + isDisabled.hashCode()
  }

  override fun name(): String = OPERATION_NAME

  override fun toString(): String {
    return "ControlNotificationMutation(token=$token, noteType=$noteType, isDisabled=$isDisabled)"
  }

  data class Data(
    val controlNotification: ControlNotification?,
  ) : Mutation.Data

  /**
   * The response noteType is a nullable String, not the controlNotificationEnum used by the
   * variable of the same name, so comparing the two needs a conversion.
   */
  data class ControlNotification(
    val status: Boolean,
    val noteType: String?,
    val notValidReason: String?,
    val notValidReasonCode: String?,
  )

  companion object {
    const val OPERATION_ID: String =
      "923b733abf1c67b298a01e74f7119ceb878ede37cdcc67dc9a3840f29cb25219"

    /**
     * The $noteType variable is declared controlNotificationEnum! here, matching the Kotlin enum
     * type of the constructor parameter.
     */
    val OPERATION_DOCUMENT: String =
      "mutation ControlNotification(\$token: String!, \$noteType: controlNotificationEnum!, \$isDisabled: Boolean!) { controlNotification(token: \$token, noteType: \$noteType, isDisabled: \$isDisabled) { status noteType notValidReason notValidReasonCode } }"

    const val OPERATION_NAME: String = "ControlNotification"
  }
}
