/*
 * Wraps the GraphQL mutation that confirms a new mobile number, taking a token, an operation
 * ticket id, the new number and a numeric code as its four variables. The Apollo runtime writes
 * those variables with serializeVariables and sends OPERATION_DOCUMENT or OPERATION_ID. It reads
 * the reply through adapter() into Data, whose nullable confirmNewMobile carries a status flag and
 * an optional reason. rootField gives the same selections against the Mutatation type for mapping
 * the response.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.ConfirmNewMobileMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.ConfirmNewMobileMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.ConfirmNewMobileMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ConfirmNewMobileMutation(
  val token: String,
  val operationTicketId: Int,
  val newMobile: String,
  val code: Int,
) : Mutation<ConfirmNewMobileMutation.Data> {
  override fun adapter(): Adapter<Data> = ConfirmNewMobileMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // All four constructor values are written as the variables declared in OPERATION_DOCUMENT,
    // with two String and two Int values.
    ConfirmNewMobileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(ConfirmNewMobileMutationSelections.confirmNewMobileSelections)
  .build()

  /**
   * Each variable is checked in turn and the check stops at the first difference, so instances are
   * equal only when token, ticket id, number and code all match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is ConfirmNewMobileMutation) {
      return false
    }

    if (token != other.token) {
      return false
    }

    if (operationTicketId != other.operationTicketId) {
      return false
    }

    if (newMobile != other.newMobile) {
      return false
    }

    if (code != other.code) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // Folds the four hashes with multiplier 31 in Int arithmetic, which wraps on overflow. For
    // example, operationTicketId 2 adds 2*31*31 = 1922, while code adds its own value unscaled
    // because Int.hashCode returns the number itself.
    return ((token.hashCode() * 31 + operationTicketId.hashCode()) * 31 + newMobile.hashCode()) * 31 + code.hashCode()
  }

  override fun name(): String = OPERATION_NAME

  override fun toString(): String {
    return "ConfirmNewMobileMutation(token=$token, operationTicketId=$operationTicketId, newMobile=$newMobile, code=$code)"
  }

  /**
   * confirmNewMobile is nullable, so callers must handle a reply that has no result object.
   */
  data class Data(
    val confirmNewMobile: ConfirmNewMobile?,
  ) : Mutation.Data

  /**
   * Mirrors the selection { status notValidReason } in OPERATION_DOCUMENT; only notValidReason may
   * be null.
   */
  data class ConfirmNewMobile(
    val status: Boolean,
    val notValidReason: String?,
  )

  companion object {
    const val OPERATION_ID: String =
      "3160105fd75084c8f159459edecb7826482ff50cb475030b2ce4d26dee26cab0"

    val OPERATION_DOCUMENT: String =
      "mutation ConfirmNewMobile(\$token: String!, \$operationTicketId: Int!, \$newMobile: String!, \$code: Int!) { confirmNewMobile(token: \$token, operationTicketId: \$operationTicketId, newMobile: \$newMobile, code: \$code) { status notValidReason } }"

    const val OPERATION_NAME: String = "ConfirmNewMobile"
  }
}
