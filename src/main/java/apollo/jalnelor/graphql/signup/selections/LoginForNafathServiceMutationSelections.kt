/*
 * Describes what the LoginForNafathService mutation selects. loginForNafathService takes the
 * passphrase variable and returns a Login object, from which token, validity, status and username
 * fields are read.
 */
package apollo.jalnelor.graphql.signup.selections

import apollo.jalnelor.graphql.signup.type.GraphQLInt
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.Login
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object LoginForNafathServiceMutationSelections {
  /**
   * Six of the seven fields are notNull(). Only message may be null. ATvalidUntil, RTvalidUntil
   * and status are Ints, while accessToken, refreshToken and username are Strings.
   */
  private val __loginForNafathService: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accessToken",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ATvalidUntil",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "refreshToken",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "RTvalidUntil",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The top-level field has no notNull(), so the Login object may be null even though its own
   * fields are required when it is present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "loginForNafathService",
      type = Login.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "passphrase",
        value = CompiledVariable("passphrase")
      ).build()
    )).selections(__loginForNafathService).build()
  )
}
