/*
 * Describes the login mutation, which sends a username, a password and an old refresh token and
 * reads back a Login object. That object holds an access token and a refresh token, each with an
 * Int validity field, plus ul, username, a status code and an optional message.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.Login
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object LoginMutationSelections {
  /**
   * Every field except message is declared non-null, so a returned Login object must carry both
   * tokens, ATvalidUntil, RTvalidUntil, ul, username and status. Only message may be null.
   */
  private val loginFields = listOf(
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
      name = "ul",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * The root Login object itself is nullable. The argument oldRefreshToken is fed from the
   * variable oldToken, while password and username keep their own names, so callers must supply a
   * variable named oldToken.
   */
  val rootSelections = listOf(
    CompiledField.Builder(
      name = "login",
      type = Login.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "oldRefreshToken",
        value = CompiledVariable("oldToken")
      )
      .build(),
      CompiledArgument.Builder(
        name = "password",
        value = CompiledVariable("password")
      )
      .build(),
      CompiledArgument.Builder(
        name = "username",
        value = CompiledVariable("username")
      )
      .build()))
    .selections(loginFields)
    .build()
  )
}
