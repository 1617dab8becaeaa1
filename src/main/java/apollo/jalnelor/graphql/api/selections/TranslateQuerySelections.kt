/*
 * Describes the translate query: a root field bound to the commentId and postId variables that
 * returns an object with four selected fields. resultFields comes first so it is already built
 * when selections nests it.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.TranslateFieldReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@StabilityInferred(parameters = 0)
public object TranslateQuerySelections {
  /**
   * Both status and translatedText are notNull here, so a null value in either field does not fit
   * the declared type. Only the two reason fields are declared nullable.
   */
  private val resultFields: List<CompiledField> = listOf(
    CompiledField.Builder("status",
    GraphQLBoolean.type.notNull())
    .build(),
    CompiledField.Builder("translatedText",
    GraphQLString.type.notNull())
    .build(),
    CompiledField.Builder("notValidReason",
    GraphQLString.type)
    .build(),
    CompiledField.Builder("notValidReasonCode",
    GraphQLString.type)
    .build()
  )

  /**
   * Both ids come from variables of the same names. Unlike most selection objects in this package,
   * this root field takes no token argument.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder("translate",
    TranslateFieldReturn.type)
    .arguments(listOf(
      CompiledArgument.Builder("commentId",
      CompiledVariable("commentId"))
      .build(),
      CompiledArgument.Builder("postId",
      CompiledVariable("postId"))
      .build()))
    .selections(resultFields)
    .build()
  )
}
