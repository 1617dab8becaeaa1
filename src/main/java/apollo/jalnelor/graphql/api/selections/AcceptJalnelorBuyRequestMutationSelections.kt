/*
 * Describes the selection for this mutation: a single non-null Boolean field, acceptBuyRequest,
 * whose argument buyRequestId takes the operation variable requestId. The field is a scalar, so it
 * has no nested selections.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@StabilityInferred(parameters = 0)
public object AcceptJalnelorBuyRequestMutationSelections {
  /**
   * The argument name and the variable name differ. CompiledVariable("requestId") must keep
   * matching the variable the operation declares, even if the argument is renamed.
   */
  private val __selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptBuyRequest",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "buyRequestId",
        value = CompiledVariable("requestId")
      ).build()
    )).build()
  )

  public val selections: List<CompiledSelection> = __selections
}
