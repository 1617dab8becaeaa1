/*
 * Describes what the IsUserValidByPassword mutation selects. validateUser takes the input and
 * password variables and returns an IsValidUserByPasswordReturn object, from which status,
 * operationTicketId and notValidReason are read.
 */
package apollo.jalnelor.graphql.signup.selections

import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLInt
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.IsValidUserByPasswordReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object IsUserValidByPasswordMutationSelections {
  /**
   * status is the only non-null field. operationTicketId is a nullable Int and notValidReason a
   * nullable String, so a response can omit both.
   */
  private val __validateUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "operationTicketId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "notValidReason",
      type = GraphQLString.type
    ).build()
  )

  /**
   * validateUser itself has no notNull(), so the whole object may be null. Both arguments are
   * bound by name to operation variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "validateUser",
      type = IsValidUserByPasswordReturn.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build(),
      CompiledArgument.Builder(
        name = "password",
        value = CompiledVariable("password")
      ).build()
    )).selections(__validateUser).build()
  )
}
