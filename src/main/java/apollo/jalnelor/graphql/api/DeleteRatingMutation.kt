/*
 * Describes the deleteRating GraphQL mutation, which removes one rating by its id together with an
 * operation ticket value. Both Int inputs go out through serializeVariables. The Boolean reply is
 * parsed into Data by adapter.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.DeleteRatingMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.DeleteRatingMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.DeleteRatingMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The property name must stay equal to the $operationTiket variable in the document, which passes
 * it on as the schema argument operationTicketId.
 */
data class DeleteRatingMutation(
    val operationTiket: Int,
    val rateId: Int,
) : Mutation<DeleteRatingMutation.Data> {
  override fun document(): String = getDocument()

  override fun id(): String = "9a9847577ad58e430b4c3204ebc50628402d34f8663fd06e1c66984c17a5dd77"

  /**
   * This must match the operation name in getDocument, which here starts with a lower-case letter.
   */
  override fun name(): String = "deleteRating"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(DeleteRatingMutationSelections.selections).build()

  override fun adapter(): Adapter<Data> = DeleteRatingMutation_ResponseAdapter.Data.obj()

  override
      fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      DeleteRatingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * deleteRating is nullable, so null and false are different outcomes for callers.
   */
  data class Data(
    val deleteRating: Boolean?,
  ) : Mutation.Data

  companion object {
    fun getDocument(): String =
        "mutation deleteRating(\$operationTiket: Int!, \$rateId: Int!) { deleteRating(operationTicketId: \$operationTiket, rateId: \$rateId) }"
  }
}
