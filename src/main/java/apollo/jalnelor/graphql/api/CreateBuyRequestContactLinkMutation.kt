/*
 * Wraps a GraphQL mutation that takes a buy request id and returns a single String from
 * createBuyRequestContactLink. The Apollo runtime writes the variable through serializeVariables,
 * sends OPERATION_DOCUMENT or OPERATION_ID, and reads the reply with adapter() into Data.
 * rootField supplies contactLinkSelections against the Mutatation type for mapping the response.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.CreateBuyRequestContactLinkMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.CreateBuyRequestContactLinkMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.CreateBuyRequestContactLinkMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CreateBuyRequestContactLinkMutation(
  val buyRequestId: String,
) : Mutation<CreateBuyRequestContactLinkMutation.Data> {
  /**
   * obj() makes the generated field adapter read a whole JSON object into one Data instance.
   */
  override fun adapter(): Adapter<Data> = CreateBuyRequestContactLinkMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateBuyRequestContactLinkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The root is named "data" and typed Mutatation, and the Apollo normalized cache uses this
   * compiled field to read and write the result.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(CreateBuyRequestContactLinkMutationSelections.contactLinkSelections)
  .build()

  /**
   * Equality and hashCode both depend only on buyRequestId, so equal instances get equal hashes,
   * as hash-based collections require.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is CreateBuyRequestContactLinkMutation) {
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
    return "CreateBuyRequestContactLinkMutation(buyRequestId=$buyRequestId)"
  }

  /**
   * The mutation returns a non-null scalar String, so no nested result type is generated.
   */
  data class Data(
    val createBuyRequestContactLink: String,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
      "105d7a6c0e85f2b76dab77c4238c0959674882fdd6c96a4d825f1475656c53e6"

    /**
     * The backslash escape keeps $buyRequestId literal instead of letting Kotlin interpolate it.
     */
    val OPERATION_DOCUMENT: String =
      "mutation CreateBuyRequestContactLink(\$buyRequestId: String!) { createBuyRequestContactLink(buyRequestId: \$buyRequestId) }"

    const val OPERATION_NAME: String = "CreateBuyRequestContactLink"
  }
}
