/*
 * Describes the isValidUsername query as Apollo compiled selections: a single root field that
 * takes a username argument and returns an object whose validity flag and reason are both read.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.IsValidUsernameReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object IsValidUserNameQuerySelections {
  /**
   * Neither subfield is wrapped in notNull, so a result may lack the status flag, the reason, or
   * both.
   */
  private val validationFields = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "notValidReason",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The schema argument is spelled username, but its value is bound to the operation variable
   * userName, so that variable must keep this exact spelling.
   */
  val rootSelections = listOf(
    CompiledField.Builder(
      name = "isValidUsername",
      type = IsValidUsernameReturn.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "username",
        value = CompiledVariable("userName")
      )
      .build()))
    .selections(validationFields)
    .build()
  )
}
