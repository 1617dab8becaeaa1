/*
 * Describes one GraphQL mutation, in the form the Apollo Kotlin runtime executes, that confirms an
 * approved item for a buy request. The runtime takes the document, id and name from the instance
 * and writes the single buyRequestId variable through serializeVariables. It then decodes the
 * reply into Data with the adapter from adapter(). rootField ties the selection set to the
 * Mutatation type so the response can be mapped field by field.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.ConfirmBuyerRequestApprovedItemMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.ConfirmBuyerRequestApprovedItemMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.ConfirmBuyerRequestApprovedItemMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ConfirmBuyerRequestApprovedItemMutation(
  val buyRequestId: String,
) : Mutation<ConfirmBuyerRequestApprovedItemMutation.Data> {
  /**
   * obj() wraps the generated field-level adapter so that a whole JSON object is read into one
   * Data instance.
   */
  override fun adapter(): Adapter<Data> = ConfirmBuyerRequestApprovedItemMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads buyRequestId from this instance and writes it as the variable
    // that OPERATION_DOCUMENT declares.
    ConfirmBuyerRequestApprovedItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(ConfirmBuyerRequestApprovedItemMutationSelections.confirmBuyRequestSelections)
  .build()

  /**
   * Instances compare by their variable only, so two mutations built with the same buyRequestId
   * are equal and, through hashCode, hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is ConfirmBuyerRequestApprovedItemMutation) {
      return false
    }

    if (buyRequestId != other.buyRequestId) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    return buyRequestId.hashCode()
  }

  override fun name(): String = OPERATION_NAME

  override fun toString(): String {
    return "ConfirmBuyerRequestApprovedItemMutation(buyRequestId=$buyRequestId)"
  }

  /**
   * The mutation field is a scalar Boolean declared non-null, so Data has no nested result type.
   */
  data class Data(
    val confirmBuyRequestBuyerApprovedItem: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
      "6a5eabe14a9e055540f5a02cf41b4021de6d30e64326393a6a5a466cda8854d9"

    /**
     * The backslash stops Kotlin string interpolation, so the sent text keeps the literal GraphQL
     * variable reference $buyRequestId.
     */
    val OPERATION_DOCUMENT: String =
      "mutation ConfirmBuyerRequestApprovedItem(\$buyRequestId: String!) { confirmBuyRequestBuyerApprovedItem(buyRequestId: \$buyRequestId) }"

    const val OPERATION_NAME: String = "ConfirmBuyerRequestApprovedItem"
  }
}
