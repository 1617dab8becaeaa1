/*
 * Describes the userRoles query as a root field taking only token and returning an object whose
 * fields are listed in resultFields, which is declared first so it is built before the root field.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.UserRoles
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@StabilityInferred(parameters = 0)
public object UserRolesQuerySelections {
  /**
   * canPost is notNull. canNotPostReason and canNotPostReasonCode are nullable strings that the
   * response may leave null.
   */
  private val resultFields: List<CompiledField> = listOf(
    CompiledField.Builder("canPost",
    GraphQLBoolean.type.notNull())
    .build(),
    CompiledField.Builder("canNotPostReason",
    GraphQLString.type)
    .build(),
    CompiledField.Builder("canNotPostReasonCode",
    GraphQLString.type)
    .build()
  )

  /**
   * token is the only argument, so the result carries no input beyond that variable.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder("userRoles",
    UserRoles.type)
    .arguments(listOf(
      CompiledArgument.Builder("token",
      CompiledVariable("token"))
      .build()))
    .selections(resultFields)
    .build()
  )
}
