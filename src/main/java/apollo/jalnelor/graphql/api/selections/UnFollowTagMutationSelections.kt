/*
 * Describes the unFollowTag mutation: a root field taking city, model, tag and token from
 * same-named variables and returning an object read through resultFields. resultFields is declared
 * above selections so that it is initialised before the root field nests it.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.UnFollowTagReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@StabilityInferred(parameters = 0)
public object UnFollowTagMutationSelections {
  /**
   * Only status is declared notNull. The reason text and the reason code are both nullable
   * strings.
   */
  private val resultFields: List<CompiledField> = listOf(
    CompiledField.Builder("status",
    GraphQLBoolean.type.notNull())
    .build(),
    CompiledField.Builder("notValidReason",
    GraphQLString.type)
    .build(),
    CompiledField.Builder("notValidReasonCode",
    GraphQLString.type)
    .build()
  )

  /**
   * This field has four arguments, the most of any unfollow mutation here. Each is bound to its
   * own variable, so a missing variable affects only that argument's value.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder("unFollowTag",
    UnFollowTagReturn.type)
    .arguments(listOf(
      CompiledArgument.Builder("city",
      CompiledVariable("city"))
      .build(),
      CompiledArgument.Builder("model",
      CompiledVariable("model"))
      .build(),
      CompiledArgument.Builder("tag",
      CompiledVariable("tag"))
      .build(),
      CompiledArgument.Builder("token",
      CompiledVariable("token"))
      .build()))
    .selections(resultFields)
    .build()
  )
}
