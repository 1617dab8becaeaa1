/*
 * Describes the suggestion query's shape: one root `searchSuggest` field taking the `initalChars`
 * variable, whose object yields a nullable list of nullable `keywords` Strings.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.SearchSuggest

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

public object SearchSuggestionsQuerySelections {
  private val keywordsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "keywords",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * The argument and the variable share the spelling `initalChars`. The argument name must match
   * the schema and the variable name must match the operation.
   */
  public val searchSuggestSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchSuggest",
      type = SearchSuggest.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "initalChars",
          value = CompiledVariable("initalChars")
        ).build()
      ))
        .selections(keywordsSelections)
        .build()
  )
}
