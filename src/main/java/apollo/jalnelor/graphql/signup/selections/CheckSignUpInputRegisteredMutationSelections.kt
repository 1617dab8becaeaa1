/*
 * Describes what the CheckSignUpInputRegistered mutation selects. There is one user_state field,
 * called with the payload variable, whose sub-selection is status, isMobile and notValidReason.
 */
package apollo.jalnelor.graphql.signup.selections

import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.IsSignUpInputRegisteredReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CheckSignUpInputRegisteredMutationSelections {
  /**
   * Only status is marked notNull(). isMobile and notValidReason are declared nullable, as is
   * user_state itself.
   */
  private val __user_state: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isMobile",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "notValidReason",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user_state",
      type = IsSignUpInputRegisteredReturn.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "payload",
        value = CompiledVariable("payload")
      ).build()
    )).selections(__user_state).build()
  )
}
