/*
 * Describes the SubmitReplyOnReviewMutation operation, which sends a reply text for a given rating
 * id together with a token. The Apollo runtime writes the three variables via serializeVariables
 * and sends the operation text from document(). It decodes the reply with adapter() into Data,
 * whose optional SubmitReplyToRating reports a status and, when present, a reason text and a
 * reason code.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.adapter.SubmitReplyOnReviewMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.SubmitReplyOnReviewMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.SubmitReplyOnReviewMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
data class SubmitReplyOnReviewMutation(
  val token: String,
  val rateId: Int,
  val feedbackText: String,
) : Mutation<SubmitReplyOnReviewMutation.Data> {
  override fun adapter(): Adapter<Data> =
      SubmitReplyOnReviewMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SubmitReplyOnReviewMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun id(): String =
      "274ce3be1762c35c668bf76c51b4ec181a5400ee86c30b3982d954a027b28a46"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must equal the operation name inside OPERATION_DOCUMENT, which differs from the root field
   * name submitReplyToRating.
   */
  override fun name(): String = "SubmitReplyOnReviewMutation"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name =
        "data", type = Mutatation.type
  ).selections(SubmitReplyOnReviewMutationSelections.selections).build()

  /**
   * submitReplyToRating is null when the response holds null for that field, so it has to be
   * checked before status is read.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val submitReplyToRating: SubmitReplyToRating?,
  ) : Mutation.Data

  @StabilityInferred(parameters = 0)
  data class SubmitReplyToRating(
    val status: Boolean,
    val notValidReason: String?,
    val notValidReasonCode: String?,
  )

  companion object {
    /**
     * Built anew on each read of the getter; ${'$'} yields a literal dollar sign, so $token,
     * $rateId and $feedbackText reach the server as GraphQL variables.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation SubmitReplyOnReviewMutation(${'$'}token: String!, ${'$'}rateId: Int!, ${'$'}feedbackText: String!) { submitReplyToRating(token: ${'$'}token, rateId: ${'$'}rateId, feedbackText: ${'$'}feedbackText) { status notValidReason notValidReasonCode } }"
  }
}
