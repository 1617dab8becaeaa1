/*
 * Describes the initiateChangeMobile mutation: the newMobile, operationTicketId and token
 * variables feed one root field. Its nullable result object requests a non-null status and a
 * nullable notValidReason. It mirrors the email mutation in this package, except that it asks for
 * no reason code.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.InitiateChangeMobileReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object InitiateChangeMobileMutationSelections {
  private val childSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status", 
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "notValidReason", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * The arguments are listed in the same order as in the email mutation. Each value is a
   * CompiledVariable that is resolved by name from the operation's variables.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initiateChangeMobile", 
      type = InitiateChangeMobileReturn.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "newMobile", 
        value = CompiledVariable("newMobile")
      ).build(), 
      CompiledArgument.Builder(
        name = "operationTicketId", 
        value = CompiledVariable("operationTicketId")
      ).build(), 
      CompiledArgument.Builder(
        name = "token", 
        value = CompiledVariable("token")
      ).build()
    ))
    .selections(childSelections)
    .build()
  )
}
