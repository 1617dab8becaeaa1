/*
 * Describes one GraphQL mutation that submits a token, an operation ticket id and a new mobile
 * number, and models its reply. Sending follows the usual order: name(), document() and id()
 * describe the operation, and serializeVariables passes this instance to the generated variables
 * adapter. The response is read through adapter() into Data, which wraps an optional
 * InitiateChangeMobile holding a status and one optional reason. All classes compare and hash by
 * their fields, so equal inputs or replies are interchangeable as keys.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.InitiateChangeMobileMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.InitiateChangeMobileMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.InitiateChangeMobileMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class InitiateChangeMobileMutation(
  val token: String,
  val operationTicketId: Int,
  val newMobile: String,
) : Mutation<InitiateChangeMobileMutation.Data> {
  /**
   * initiateChangeMobile may be null; two Data objects that both hold null compare equal and hash
   * to 0.
   */
  class Data(val initiateChangeMobile: InitiateChangeMobile?) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other === null) return false

      if (other !is Data) return false

      if (initiateChangeMobile != other.initiateChangeMobile) return false

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = result * 31 + (initiateChangeMobile?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Data(initiateChangeMobile=${initiateChangeMobile})"
  }

  class InitiateChangeMobile(
    val status: Boolean,
    val notValidReason: String?,
  ) {
    /**
     * Only status and notValidReason exist here; there is no reason-code field as in the email
     * reply.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other === null) return false

      if (other !is InitiateChangeMobile) return false

      if (status != other.status) return false

      if (notValidReason != other.notValidReason) return false

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      // Worked example: status=false hashes to 1237, and a null reason then gives 1237*31+0=38347.
      result = result * 31 + (status.hashCode())
      result = result * 31 + (notValidReason?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "InitiateChangeMobile(status=${status}, notValidReason=${notValidReason})"
  }

  override fun name(): String = "InitiateChangeMobile"

  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = InitiateChangeMobileMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field typed as Mutatation, using this operation's generated selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutatation.type)
    .selections(InitiateChangeMobileMutationSelections.selections)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      InitiateChangeMobileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other === null) return false

    if (other !is InitiateChangeMobileMutation) return false

    if (token != other.token) return false

    if (operationTicketId != other.operationTicketId) return false

    if (newMobile != other.newMobile) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // Fields are folded in the order token, operationTicketId, newMobile. An Int hashes to its own
    // value, so operationTicketId=5 adds 5 at its step.
    result = result * 31 + (token.hashCode())
    result = result * 31 + (operationTicketId.hashCode())
    result = result * 31 + (newMobile.hashCode())
    return result
  }

  override fun toString(): String =
      "InitiateChangeMobileMutation(token=${token}, operationTicketId=${operationTicketId}, newMobile=${newMobile})"

  companion object {
    const val OPERATION_ID: String =
        "fd023f47bfc6188949c65bc382efccb3437f2f17b65c80d9e9004bba3781666c"

    /**
     * Selects only status and notValidReason, matching the two fields of InitiateChangeMobile.
     */
    const val DOCUMENT: String =
        "mutation InitiateChangeMobile(\$token: String!, \$operationTicketId: Int!, \$newMobile: String!) " +
        "{ initiateChangeMobile(token: \$token, operationTicketId: \$operationTicketId, newMobile: \$newMobile) " +
        "{ status notValidReason } }"
  }
}
