/*
 * Describes the selection for the closeComments mutation. The field takes changeTo and postId from
 * same-named variables and returns a nullable CloseCommentsReturn object with status,
 * notValidReason and notValidReasonCode. __statusSelections is declared first, so it is already
 * set when __selections attaches it through selections().
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.CloseCommentsReturn
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
public object CloseCommentsMutationSelections {
  /**
   * None of the three fields has notNull(), so status may also be null. This differs from the
   * AddDeviceRegId payload, where status is non-null.
   */
  private val __statusSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type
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
   * CloseCommentsReturn.type has no notNull(), so the whole result object may come back null.
   */
  private val __selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "closeComments",
      type = CloseCommentsReturn.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "changeTo",
        value = CompiledVariable("changeTo")
      ).build(),
      CompiledArgument.Builder(
        name = "postId",
        value = CompiledVariable("postId")
      ).build()
    )).selections(__statusSelections).build()
  )

  /**
   * The public list is the same instance as __selections.
   */
  public val selections: List<CompiledSelection> = __selections
}
