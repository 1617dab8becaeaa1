/*
 * Describes what Register2Mutation selects. registerStage is called with the input, retry and type
 * variables and returns a RegisterStageReturn object, from which status, sessionID, notValidReason
 * and notValidReasonCode are read.
 */
package apollo.jalnelor.graphql.signup.selections

import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.RegisterStageReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object Register2MutationSelections {
  /**
   * These are the same four names Register2Mutation_ResponseAdapter reads. status is the only
   * notNull() field, which matches that adapter applying !! to status alone.
   */
  private val __registerStage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sessionID",
      type = GraphQLString.type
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
   * Arguments are matched by name, so their order here (input, retry, type) may differ from the
   * order in which Register2Mutation_VariablesAdapter writes the variables (input, type, retry).
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "registerStage",
      type = RegisterStageReturn.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build(),
      CompiledArgument.Builder(
        name = "retry",
        value = CompiledVariable("retry")
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = CompiledVariable("type")
      ).build()
    )).selections(__registerStage).build()
  )
}
