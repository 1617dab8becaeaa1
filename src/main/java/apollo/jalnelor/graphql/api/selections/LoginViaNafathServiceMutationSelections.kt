/*
 * Describes the loginViaNafathService mutation, which sends a single passphrase and reads back the
 * same Login type as the password login. It selects more of that type: message and note counts and
 * a recaptcha flag, besides the tokens, validity fields, status, ul and username.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.Login
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object LoginViaNafathServiceMutationSelections {
  /**
   * The fields shared with the password login keep the same nullability there: tokens, both
   * validity Ints, status, ul and username are non-null, and message may be null. The extra fields
   * countMessages, countNotes and isRecaptchaNeeded are all nullable.
   */
  private val nafathLoginFields = listOf(
    CompiledField.Builder(
      name = "accessToken",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "ATvalidUntil",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "countMessages",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "countNotes",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "isRecaptchaNeeded",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "refreshToken",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "RTvalidUntil",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "ul",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * passphrase is the only argument and binds to a variable of the same name. As with the password
   * login, the root Login object is not wrapped in notNull.
   */
  val rootSelections = listOf(
    CompiledField.Builder(
      name = "loginViaNafathService",
      type = Login.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "passphrase",
        value = CompiledVariable("passphrase")
      )
      .build()))
    .selections(nafathLoginFields)
    .build()
  )
}
