/*
 * Describes the tagSuggest query as a three-level tree: the root field takes keyword, it selects a
 * tags list and model, and each tag selects id and name. The innermost list is declared first
 * because each outer list reads the one above it while the object is initialised.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.TagSuggest
import apollo.jalnelor.graphql.api.type.TagSuggestNested
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

@StabilityInferred(parameters = 0)
public object TagSuggestQuerySelections {
  /**
   * Selected on each element of the tags list; neither id nor name is marked notNull.
   */
  private val tagFields: List<CompiledField> = listOf(
    CompiledField.Builder("id",
    GraphQLInt.type)
    .build(),
    CompiledField.Builder("name",
    GraphQLString.type)
    .build()
  )

  /**
   * tags wraps TagSuggestNested in list(), so tagFields apply to every element rather than to the
   * list itself. model is a nullable integer beside it.
   */
  private val suggestFields: List<CompiledField> = listOf(
    CompiledField.Builder("tags",
    TagSuggestNested.type.list())
    .selections(tagFields)
    .build(),
    CompiledField.Builder("model",
    GraphQLInt.type)
    .build()
  )

  /**
   * The only argument is keyword, taken from the variable of the same name.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder("tagSuggest",
    TagSuggest.type)
    .arguments(listOf(
      CompiledArgument.Builder("keyword",
      CompiledVariable("keyword"))
      .build()))
    .selections(suggestFields)
    .build()
  )
}
