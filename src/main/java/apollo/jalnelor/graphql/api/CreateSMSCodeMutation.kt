/*
 * Models the CreateSMSCode mutation, which submits a mobile number and reads back a status with an
 * optional reason and reason code. Unlike a data class, the mutation keeps mobile as a mutable
 * lateinit property. Callers therefore construct it, assign mobile, and only then hand it to the
 * client, since serializeVariables, equals, hashCode and toString all read mobile.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.CreateSMSCodeMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.CreateSMSCodeMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.CreateSMSCodeMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CreateSMSCodeMutation : Mutation<CreateSMSCodeMutation.Data> {
  /**
   * This must be set before any of those calls, because Kotlin throws
   * UninitializedPropertyAccessException when an unassigned lateinit property is read.
   */
  lateinit var mobile: String

  override fun adapter(): Adapter<Data> = CreateSMSCodeMutation_ResponseAdapter.Data.obj(
      )

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateSMSCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = "69bbfbe3f48aed182e5599b820ece5add4c9168764bd4cf54a47d3545409b64b"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "CreateSMSCode"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = Mutatation.type
  ).selections(
    selections = CreateSMSCodeMutationSelections.createSMSCodeSelections
  ).build()

  /**
   * Equality rests on mobile alone, so two instances for the same number are equal and, through
   * hashCode below, hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateSMSCodeMutation) return false
    return mobile == other.mobile
  }

  override fun hashCode(): Int = mobile.hashCode()

  override fun toString(): String = "CreateSMSCodeMutation(mobile=$mobile)"

  data class CreateSMSCode(
    val status: Boolean,
    val notValidReason: String?,
    val notValidReasonCode: String?
  )

  /**
   * Nullable, so a null createSMSCode field parses to Data(null). The three properties of
   * CreateSMSCode mirror the selection set in the document.
   */
  data class Data(
    val createSMSCode: CreateSMSCode?
  ) : Mutation.Data

  companion object {
    val OPERATION_DOCUMENT: String =
        "mutation CreateSMSCode(\$mobile: String!) { createSMSCode(mobile: \$mobile) { status notValidReason notValidReasonCode } }"
  }
}
