/*
 * Describes one GraphQL mutation that submits a token, an operation ticket id and a new email, and
 * models its reply as value classes. To send the request, a client reads name(), document() and
 * id(), and calls serializeVariables to hand this whole mutation to the generated variables
 * adapter. The response is decoded through adapter() into Data, whose single nullable field holds
 * a status and two optional reason strings. Every class here overrides equals, hashCode and
 * toString field by field, so instances with the same values compare equal and hash alike.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.InitiateChangeEmailMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.InitiateChangeEmailMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.InitiateChangeEmailMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class InitiateChangeEmailMutation(
  val token: String,
  val operationTicketId: Int,
  val newEmail: String,
) : Mutation<InitiateChangeEmailMutation.Data> {
  /**
   * initiateChangeEmail is nullable, and equals and hashCode treat two nulls as equal and hash a
   * null to 0.
   */
  class Data(val initiateChangeEmail: InitiateChangeEmail?) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other === null) return false

      if (other !is Data) return false

      if (initiateChangeEmail != other.initiateChangeEmail) return false

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      // With only one field, the result is just that field's hash, or 0 when it is null.
      result = result * 31 + (initiateChangeEmail?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Data(initiateChangeEmail=${initiateChangeEmail})"
  }

  class InitiateChangeEmail(
    val status: Boolean,
    val notValidReason: String?,
    val notValidReasonCode: String?,
  ) {
    /**
     * The fields are compared in order (status, then both reasons), and the method returns false
     * at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other === null) return false

      if (other !is InitiateChangeEmail) return false

      if (status != other.status) return false

      if (notValidReason != other.notValidReason) return false

      if (notValidReasonCode != other.notValidReasonCode) return false

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      // Worked example: status=true hashes to 1231, and two null reasons then give 1231*31=38161
      // and 38161*31=1182991. Larger hashes wrap on Int overflow without error.
      result = result * 31 + (status.hashCode())
      result = result * 31 + (notValidReason?.hashCode() ?: 0)
      result = result * 31 + (notValidReasonCode?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "InitiateChangeEmail(status=${status}, notValidReason=${notValidReason}, notValidReasonCode=${notValidReasonCode})"
  }

  override fun name(): String = "InitiateChangeEmail"

  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = InitiateChangeEmailMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data", typed as Mutatation, carrying the generated selection set
   * for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutatation.type)
    .selections(InitiateChangeEmailMutationSelections.selections)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      InitiateChangeEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other === null) return false

    if (other !is InitiateChangeEmailMutation) return false

    if (token != other.token) return false

    if (operationTicketId != other.operationTicketId) return false

    if (newEmail != other.newEmail) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    result = result * 31 + (token.hashCode())
    result = result * 31 + (operationTicketId.hashCode())
    result = result * 31 + (newEmail.hashCode())
    return result
  }

  override fun toString(): String =
      "InitiateChangeEmailMutation(token=${token}, operationTicketId=${operationTicketId}, newEmail=${newEmail})"

  companion object {
    const val OPERATION_ID: String =
        "4936185aa346e2874962930b4c3b1e324589d68ea9908b7ff379cbd41fddc4d6"

    /**
     * Each backslash escapes a dollar sign, so Kotlin keeps $token and the others as GraphQL
     * variable names instead of string templates.
     */
    const val DOCUMENT: String =
        "mutation InitiateChangeEmail(\$token: String!, \$operationTicketId: Int!, \$newEmail: String!) " +
        "{ initiateChangeEmail(token: \$token, operationTicketId: \$operationTicketId, newEmail: \$newEmail) " +
        "{ status notValidReason notValidReasonCode } }"
  }
}
