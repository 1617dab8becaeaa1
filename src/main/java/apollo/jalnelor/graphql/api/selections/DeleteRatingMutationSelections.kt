/*
 * Describes the deleteRating mutation's result for Apollo: one Boolean field whose two arguments
 * are bound to operation variables.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object DeleteRatingMutationSelections {
  /**
   * Both arguments are CompiledVariable references, so their values come from the operation's
   * variables at run time, not from constants here.
   */
  private val deleteRatingFields = listOf(
    CompiledField.Builder(
      name = "deleteRating",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(CompiledArgument.Builder("operationTicketId",
        CompiledVariable("operationTiket")).build(), CompiledArgument.Builder("rateId",
        CompiledVariable("rateId")).build())).build()
  )

  val selections: List<CompiledSelection>
    get() = deleteRatingFields
}
