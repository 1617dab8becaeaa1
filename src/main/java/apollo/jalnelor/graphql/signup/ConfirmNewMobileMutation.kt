/*
 * Describes the ConfirmNewMobile GraphQL mutation for Apollo Kotlin. Its four variables are
 * mutable properties set after construction. serializeVariables hands the instance to the
 * variables adapter, and the response adapter decodes the reply into Data with an optional
 * ConfirmNewMobile result. id, name and document all read the companion constants, so the text
 * sent and its identifiers stay in step. All four properties should be assigned before the
 * operation is used, because equals, hashCode and toString read them.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.ConfirmNewMobileMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.ConfirmNewMobileMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.ConfirmNewMobileMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ConfirmNewMobileMutation : Mutation<ConfirmNewMobileMutation.Data> {
  /**
   * Unset until assigned. Any read before that, including through equals, hashCode or toString,
   * throws UninitializedPropertyAccessException, and the same holds for newMobile.
   */
  lateinit var token: String

  var operationTicketId: Int = 0

  lateinit var newMobile: String

  /**
   * Defaults to 0 like operationTicketId, so forgetting to set it leaves 0 in place rather than
   * failing.
   */
  var code: Int = 0

  override fun adapter(): Adapter<Data> = ConfirmNewMobileMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ConfirmNewMobileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String =
      OPERATION_ID

  override fun document(): String = getDocument()

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named "data" and typed with Mutatation.type. Its children come from the
   * generated selections, which must agree with the fields selected in getDocument.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(
    selections = ConfirmNewMobileMutationSelections.rootSelections
  ).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConfirmNewMobileMutation) return false
    if (token != other.token) return false
    if (operationTicketId != other.operationTicketId) return false
    if (newMobile != other.newMobile) return false
    if (code != other.code) return false
    return true
  }

  /**
   * Combines the fields in declaration order with the multiplier 31. Because the fields are
   * mutable, the hash changes whenever one is reassigned, so an instance should not be changed
   * while it sits in a hash-based collection.
   */
  override fun hashCode(): Int {
    var result = token.hashCode()
    result = 31 * result + operationTicketId.hashCode()
    result = 31 * result + newMobile.hashCode()
    result = 31 * result + code.hashCode()
    return result
  }

  override fun toString(): String = """ConfirmNewMobileMutation(token=$token, operationTicketId=$operationTicketId, newMobile=$newMobile, code=$code)"""

  /**
   * confirmNewMobile is nullable, so callers must handle a reply whose field is null.
   */
  data class Data(
    val confirmNewMobile: ConfirmNewMobile?
  ) : Mutation.Data

  /**
   * status is non-null, matching the schema's required field; notValidReason may be null.
   */
  data class ConfirmNewMobile(
    val status: Boolean,
    val notValidReason: String?
  )

  companion object {
    const val OPERATION_ID: String = "3160105fd75084c8f159459edecb7826482ff50cb475030b2ce4d26dee26cab0"

    const val OPERATION_NAME: String = "ConfirmNewMobile"

    /**
     * All four variables are declared non-null (!). The selection set must match
     * ConfirmNewMobileMutationSelections.rootSelections and the fields of ConfirmNewMobile.
     */
    fun getDocument(): String = "mutation ConfirmNewMobile(\$token: String!, \$operationTicketId: Int!, \$newMobile: String!, \$code: Int!) { confirmNewMobile(token: \$token, operationTicketId: \$operationTicketId, newMobile: \$newMobile, code: \$code) { status notValidReason } }"
  }
}
