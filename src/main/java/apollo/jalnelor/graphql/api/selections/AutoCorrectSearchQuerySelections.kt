/*
 * Describes a three-level selection for autoCorrectSearchKeyWord. The field takes the keyword
 * variable and returns a nullable AutoCorrectSearchKeyWordReturn. That object's correctedWords is
 * a list of CorrectedWordsReturn objects, each with a word and a score. The lists are declared
 * innermost first, because each outer list refers to the one above it during object
 * initialization.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.AutoCorrectSearchKeyWordReturn
import apollo.jalnelor.graphql.api.type.CorrectedWordsReturn
import apollo.jalnelor.graphql.api.type.GraphQLFloat
import apollo.jalnelor.graphql.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

@StabilityInferred(parameters = 0)
public object AutoCorrectSearchQuerySelections {
  /**
   * Both word (String) and score (Float) lack notNull(), so each may be null.
   */
  private val __correctedWordSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "word",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * list() without notNull() leaves both the list and its elements nullable. For example, a
   * response of correctedWords: null is valid.
   */
  private val __correctedWordsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "correctedWords",
      type = CorrectedWordsReturn.type.list()
    ).selections(__correctedWordSelections).build()
  )

  /**
   * Top level: the single argument keyword comes from the same-named variable, and
   * __correctedWordsSelections supplies the nested fields.
   */
  private val __selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "autoCorrectSearchKeyWord",
      type = AutoCorrectSearchKeyWordReturn.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "keyword",
        value = CompiledVariable("keyword")
      ).build()
    )).selections(__correctedWordsSelections).build()
  )

  public val selections: List<CompiledSelection> = __selections
}
