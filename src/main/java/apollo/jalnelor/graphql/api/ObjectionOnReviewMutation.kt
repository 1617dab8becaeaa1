/*
 * Describes a GraphQL mutation that sends a rating id and objection text to the reportRating field
 * and reads back a status with optional reason fields. The Apollo runtime uses these pieces
 * together: serializeVariables writes rateId and objectionText through the variables adapter,
 * document() and id() supply the operation text and its fixed identifier, and adapter() parses the
 * reply into Data.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.ObjectionOnReviewMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.ObjectionOnReviewMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.ObjectionOnReviewMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ObjectionOnReviewMutation(
  val rateId: Int,
  val objectionText: String,
) : Mutation<ObjectionOnReviewMutation.Data> {
  override fun adapter(): Adapter<Data> = ObjectionOnReviewMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit =
      ObjectionOnReviewMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun id(): String = "a11669ae4b0d7ebd4cb5f676b365f47980007841c6248c2971cbf7450a6f7161"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Mutatation.type
  ).selections(ObjectionOnReviewMutationSelections.objectionRootFields).build()

  override fun name(): String = OPERATION_NAME

  /**
   * reportRating is nullable, so a reply may arrive without it and callers must check for null
   * before reading status.
   */
  data class Data(
    val reportRating: ReportRating?,
  ) : Mutation.Data

  data class ReportRating(
    val status: Boolean,
    val notValidReason: String?,
    val notValidReasonCode: String?,
  )

  companion object {
    /**
     * The Kotlin objectionText value is bound to the field argument named reason; both variables
     * are declared non-null (Int!, String!), which matches the non-null constructor properties.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ObjectionOnReviewMutation(\$rateId: Int!, \$objectionText: String!) { reportRating(rateId: \$rateId, reason: \$objectionText) { status notValidReason notValidReasonCode } }"

    const val OPERATION_NAME: String = "ObjectionOnReviewMutation"
  }
}
