/*
 * Describes the SendSMSCode GraphQL mutation for the Apollo runtime. action_type and type are
 * written as the variables $action_type and $type through SendSMSCodeMutation_VariablesAdapter.
 * The reply is read through adapter() into Data, where sendSMSCode is nullable and holds a
 * required status and two optional reason strings.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.SendSMSCodeMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.SendSMSCodeMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.SendSMSCodeMutationSelections
import apollo.jalnelor.graphql.signup.type.ActionVerificationCode
import apollo.jalnelor.graphql.signup.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Sends a verification code to the mobile number or email in action_type, for the action given by type.
 */
data class SendSMSCodeMutation(
  val action_type: String,
  val type: ActionVerificationCode
) : Mutation<SendSMSCodeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The names written here must stay action_type and type, with the underscore, to bind to the
   * variables in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      SendSMSCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = SendSMSCodeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = Mutatation.type)
          .selections(SendSMSCodeMutationSelections.__root)
          .build()

  data class Data(
    val sendSMSCode: SendSMSCode?
  ) : Mutation.Data

  /**
   * status is required, while notValidReason and notValidReasonCode may each be null.
   */
  data class SendSMSCode(
    val status: Boolean,
    val notValidReason: String?,
    val notValidReasonCode: String?
  )

  companion object {
    const val OPERATION_ID: String = "83c324b157ec6bc9e99fbc61cb38c3cd26144847457ca470839123a6d51703c1"

    val OPERATION_DOCUMENT: String
      get() = "mutation SendSMSCode(\$action_type: String!, \$type: ActionVerificationCode!) { sendSMSCode(action_type: \$action_type, type: \$type) { status notValidReason notValidReasonCode } }"

    const val OPERATION_NAME: String = "SendSMSCode"
  }
}
