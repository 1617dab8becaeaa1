/*
 * Describes the linkBuyerIBANToBuyRequest mutation as one non-null Boolean root field with three
 * arguments, each filled from an operation variable. Because the result is a scalar, it has no
 * subselections.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object LinkBuyerIBANToBuyRequestMutationSelections {
  /**
   * The schema argument IBAN is fed from the lowercase variable iban, while buyRequestId and name
   * use the same spelling on both sides; renaming a variable requires changing the matching
   * CompiledVariable.
   */
  val rootSelections = listOf(
    CompiledField.Builder(
      name = "linkBuyerIBANToBuyRequest",
      type = GraphQLBoolean.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "IBAN",
        value = CompiledVariable("iban")
      )
      .build(),
      CompiledArgument.Builder(
        name = "buyRequestId",
        value = CompiledVariable("buyRequestId")
      )
      .build(),
      CompiledArgument.Builder(
        name = "name",
        value = CompiledVariable("name")
      )
      .build()))
    .build()
  )
}
