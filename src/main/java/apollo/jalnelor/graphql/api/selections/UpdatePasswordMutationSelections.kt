/*
 * Describes the updatePassword mutation: a root field taking newPassword, operationTicketId and
 * token from same-named variables and returning an object read through resultFields. resultFields
 * must stay declared first for object initialisation order.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.UpdatePasswordReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@StabilityInferred(parameters = 0)
public object UpdatePasswordMutationSelections {
  /**
   * This result selects only two fields; unlike the similar replies in this package, it has no
   * notValidReasonCode. status is notNull and notValidReason may be null.
   */
  private val resultFields: List<CompiledField> = listOf(
    CompiledField.Builder("status",
    GraphQLBoolean.type.notNull())
    .build(),
    CompiledField.Builder("notValidReason",
    GraphQLString.type)
    .build()
  )

  /**
   * The operationTicketId variable is passed straight through as an argument; this code does not
   * check or build its value.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder("updatePassword",
    UpdatePasswordReturn.type)
    .arguments(listOf(
      CompiledArgument.Builder("newPassword",
      CompiledVariable("newPassword"))
      .build(),
      CompiledArgument.Builder("operationTicketId",
      CompiledVariable("operationTicketId"))
      .build(),
      CompiledArgument.Builder("token",
      CompiledVariable("token"))
      .build()))
    .selections(resultFields)
    .build()
  )
}
