/*
 * Describes the seller-side counterpart of the buyer IBAN link: one non-null Boolean mutation
 * field with IBAN, buyRequestId and name arguments bound to operation variables, and no
 * subselections.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object LinkSellerIbanToBuyRequestMutationSelections {
  /**
   * The field name uses capital IBAN, unlike the object's name, and must match the schema exactly.
   * The IBAN argument reads the variable iban, while the other two share their variable's name.
   */
  val rootSelections = listOf(
    CompiledField.Builder(
      name = "linkSellerIBANToBuyRequest",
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
