/*
 * Describes the CreateSMSCode mutation, which takes one mobile string and returns a status with an
 * optional reason text and reason code. serializeVariables passes the instance to the variables
 * adapter, and adapter() decodes replies into Data. rootField ties the Mutatation root type to the
 * generated selections.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.CreateSMSCodeMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.CreateSMSCodeMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.CreateSMSCodeMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * mobile is immutable and set at construction, so unlike ConfirmNewMobileMutation there is no
 * uninitialized state to guard against.
 */
class CreateSMSCodeMutation(
  val mobile: String
) : Mutation<CreateSMSCodeMutation.Data> {
  override fun adapter(): Adapter<Data> = CreateSMSCodeMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateSMSCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String =
      OPERATION_ID

  override fun document(): String = getDocument()

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(
    selections = CreateSMSCodeMutationSelections.rootSelections
  ).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateSMSCodeMutation) return false
    if (mobile != other.mobile) return false
    return true
  }

  /**
   * Equality and hashing depend only on mobile, so two instances built for the same number are
   * equal and hash alike.
   */
  override fun hashCode(): Int = mobile.hashCode()

  override fun toString(): String = "CreateSMSCodeMutation(mobile=$mobile)"

  data class Data(
    val createSMSCode: CreateSMSCode?
  ) : Mutation.Data

  /**
   * Both reason fields are nullable, so a reply may carry a status alone.
   */
  data class CreateSMSCode(
    val status: Boolean,
    val notValidReason: String?,
    val notValidReasonCode: String?
  )

  companion object {
    const val OPERATION_ID: String = "69bbfbe3f48aed182e5599b820ece5add4c9168764bd4cf54a47d3545409b64b"

    const val OPERATION_NAME: String = "CreateSMSCode"

    /**
     * The operation name in the text matches OPERATION_NAME, and the three selected fields match
     * CreateSMSCode.
     */
    fun getDocument(): String = "mutation CreateSMSCode(\$mobile: String!) { createSMSCode(mobile: \$mobile) { status notValidReason notValidReasonCode } }"
  }
}
