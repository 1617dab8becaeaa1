/*
 * Describes what SendSMSCodeMutation selects. sendSMSCode is called with the action_type and type
 * variables and returns a CreateSMSCodeReturn object, from which status, notValidReason and
 * notValidReasonCode are read.
 */
package apollo.jalnelor.graphql.signup.selections

import apollo.jalnelor.graphql.signup.type.CreateSMSCodeReturn
import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object SendSMSCodeMutationSelections {
  /**
   * This list matches SendSMSCodeMutation_ResponseAdapter.SendSMSCode.RESPONSE_NAMES. status is
   * the only notNull() field.
   */
  private val __sendSMSCode: List<CompiledSelection> = listOf(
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

  /**
   * sendSMSCode itself is nullable, which is why the response adapter wraps it with nullable().
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sendSMSCode",
      type = CreateSMSCodeReturn.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "action_type",
        value = CompiledVariable("action_type")
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = CompiledVariable("type")
      ).build()
    )).selections(__sendSMSCode).build()
  )
}
