/*
 * Describes the initiateChangeEmail mutation. Three operation variables, newEmail,
 * operationTicketId and token, are passed as arguments to a single root field. Its nullable result
 * object supplies a status flag plus two optional reason fields. The child list is declared before
 * selections because the object builds its properties in order.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.InitiateChangeEmailReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object InitiateChangeEmailMutationSelections {
  /**
   * status is the only non-null field. notValidReason and notValidReasonCode are nullable and may
   * be null whatever the status value is.
   */
  private val childSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status", 
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "notValidReason", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "notValidReasonCode", 
      type = GraphQLString.type
    ).build()
  )

  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initiateChangeEmail", 
      type = InitiateChangeEmailReturn.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "newEmail", 
        value = CompiledVariable("newEmail")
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
