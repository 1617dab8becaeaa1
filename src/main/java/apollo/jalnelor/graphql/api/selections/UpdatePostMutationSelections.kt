/*
 * Describes the updatePost mutation: a root field keyed by the id and token variables whose object
 * result is read through the three fields in resultFields.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.UpdatePostReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@StabilityInferred(parameters = 0)
public object UpdatePostMutationSelections {
  /**
   * This is the same status-reply shape as the other mutations here: notNull status plus nullable
   * notValidReason and notValidReasonCode.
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
   * Only id and token are passed as arguments. This selection binds no other variables, so it
   * sends no post content as arguments.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder("updatePost",
    UpdatePostReturn.type)
    .arguments(listOf(
      CompiledArgument.Builder("id",
      CompiledVariable("id"))
      .build(),
      CompiledArgument.Builder("token",
      CompiledVariable("token"))
      .build()))
    .selections(resultFields)
    .build()
  )
}
