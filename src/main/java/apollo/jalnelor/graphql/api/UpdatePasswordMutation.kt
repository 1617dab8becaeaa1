/*
 * Defines a GraphQL mutation that sends a token, an operation ticket id and a new password, and
 * models the reply as Data holding a nullable UpdatePassword with a status flag and an optional
 * reason. The Apollo runtime writes the constructor values through serializeVariables, sends the
 * operation text or its id, then parses the reply with adapter() into Data. The selections behind
 * rootField() describe the same reply shape, so they have to stay in line with OPERATION_DOCUMENT.
 * All three classes use value equality over their fields.
 */
package apollo.jalnelor.graphql.api

import com.apollographql.apollo3.api.obj
import apollo.jalnelor.graphql.api.adapter.UpdatePasswordMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.UpdatePasswordMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.UpdatePasswordMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

class UpdatePasswordMutation(
  val token: String,
  val operationTicketId: Int,
  val newPassword: String,
) : Mutation<UpdatePasswordMutation.Data> {
  // response adapter
  override fun adapter(): Adapter<Data> = UpdatePasswordMutation_ResponseAdapter.Data.obj()

  /**
   * Delegates to the variables adapter with this instance, so the JSON keys it writes must match
   * the $token, $operationTicketId and $newPassword placeholders in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdatePasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  // operation id
  override fun id(): String = OPERATION_ID

  // operation document
  override fun document(): String = OPERATION_DOCUMENT

  // root field
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutatation.type).selections(UpdatePasswordMutationSelections.selections).build()

  override fun name(): String = OPERATION_NAME

  /**
   * Two distinct instances with the same token, ticket id and password compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdatePasswordMutation) return false
    if (token != other.token) return false
    if (operationTicketId != other.operationTicketId) return false
    if (newPassword != other.newPassword) return false
    return true
  }

  /**
   * Folds field hashes with multiplier 31 in declaration order, keeping it consistent with equals.
   * For example, with operationTicketId 7 the step computes 31 * tokenHash + 7, because
   * Int.hashCode() returns the value itself. Overflow wraps silently in Int arithmetic.
   */
  override fun hashCode(): Int {
    var result = token.hashCode()
    result = 31 * result + operationTicketId.hashCode()
    result = 31 * result + newPassword.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append("UpdatePasswordMutation(")
    append("token=$token, ")
    append("operationTicketId=$operationTicketId, ")
    append("newPassword=$newPassword")
    append(")")
  }

  /**
   * Root of the parsed reply; updatePassword is null when the server returns null for that field.
   */
  class Data(
    val updatePassword: UpdatePassword?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (updatePassword != other.updatePassword) return false
      return true
    }

    override fun hashCode(): Int {
      // A null field hashes to 0, so two Data objects with null updatePassword hash alike.
      var result = updatePassword?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = buildString {
      append("Data(")
      append("updatePassword=$updatePassword")
      append(")")
    }
  }

  /**
   * status is non-null in the reply, while notValidReason may be null; the two fields mirror the
   * selection set in OPERATION_DOCUMENT.
   */
  class UpdatePassword(
    val status: Boolean,
    val notValidReason: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdatePassword) return false
      if (status != other.status) return false
      if (notValidReason != other.notValidReason) return false
      return true
    }

    override fun hashCode(): Int {
      var result = status.hashCode()
      result = 31 * result + (notValidReason?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = buildString {
      append("UpdatePassword(")
      append("status=$status, ")
      append("notValidReason=$notValidReason")
      append(")")
    }
  }

  companion object {
    /**
     * Fixed string returned by id() in place of the full document text.
     */
    const val OPERATION_ID: String = "978b3632031ce3854723f1aa919dedb44a5bc65d27c263c1ec4e5c2d817037be"

    /**
     * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers instead of
     * string templates.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation UpdatePassword(\$token: String!, \$operationTicketId: Int!, \$newPassword: String!) { updatePassword(token: \$token, operationTicketId: \$operationTicketId, newPassword: \$newPassword) { status notValidReason } }"

    const val OPERATION_NAME: String = "UpdatePassword"
  }
}
