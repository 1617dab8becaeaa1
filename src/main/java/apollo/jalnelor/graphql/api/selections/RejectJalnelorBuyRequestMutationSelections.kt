/*
 * Describes for Apollo the shape of the rejectBuyRequest mutation: a single root field that
 * returns a non-null Boolean and has no sub-selections.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object RejectJalnelorBuyRequestMutationSelections {
  /**
   * The schema argument buyRequestId is filled from an operation variable named requestId, not
   * buyRequestId. Both names must stay as written for the value to reach the server.
   */
  val rejectBuyRequest: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "rejectBuyRequest",
          type = GraphQLBoolean.type.notNull()
      ).arguments(listOf(
      CompiledArgument.Builder("buyRequestId", CompiledVariable("requestId")).build(),
      CompiledArgument.Builder("reason", CompiledVariable("reason")).build()))
          .build()
  )
}
