/*
 * Describes for Apollo the response shape of the refreshAccessToken mutation. Its root field takes
 * the refreshToken variable and returns a Login object with the selections listed below.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.Login
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object RefreshAccessTokenMutationSelections {
  /**
   * Five Login fields are non-null: accessToken, ATvalidUntil, ul, status and username. Three are
   * nullable: countMessages, countNotes and message. status is an Int here, and ATvalidUntil and
   * ul are requested as Ints under exactly those names.
   */
  private val __login = listOf(
      CompiledField.Builder(
          name = "accessToken",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "ATvalidUntil",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "ul",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "status",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "countMessages",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "countNotes",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "message",
          type = GraphQLString.type
      ).build()
  )

  /**
   * The argument and its variable share the name refreshToken, and renaming either side here alone
   * breaks the binding. The returned Login object itself is nullable.
   */
  val refreshAccessToken: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "refreshAccessToken",
          type = Login.type
      ).arguments(listOf(
      CompiledArgument.Builder("refreshToken", CompiledVariable("refreshToken")).build()))
          .selections(__login)
          .build()
  )
}
