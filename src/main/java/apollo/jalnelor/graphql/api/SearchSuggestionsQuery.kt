/*
 * Describes the SearchSuggestions GraphQL query, which sends a string of leading characters and
 * receives a list of keyword suggestions. Unlike the mutations in this package, it implements
 * Query, so its root type is Query.type. Apollo reads the id, document and name from the companion
 * constants. It uses the generated adapters to write initalChars and to read Data.
 */
package apollo.jalnelor.graphql.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SearchSuggestionsQuery(
  val initalChars: String
) : Query<SearchSuggestionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The selections come from searchSuggestSelections rather than a rootFields list, and they
   * describe the shape rootField reports for this reply.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.api.type.Query.type
    )
    .selections(apollo.jalnelor.graphql.api.selections.SearchSuggestionsQuerySelections.searchSuggestSelections)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    apollo.jalnelor.graphql.api.adapter.SearchSuggestionsQuery_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = apollo.jalnelor.graphql.api.adapter.SearchSuggestionsQuery_ResponseAdapter.Data.obj()

  data class Data(
    val searchSuggest: SearchSuggest?
  ) : Query.Data

  /**
   * keywords is nullable but its elements are non-null Strings, so a null list and an empty list
   * are distinct results.
   */
  data class SearchSuggest(
    val keywords: List<String>?
  )

  companion object {
    const val OPERATION_ID: String =
        "6308ee265e7a9bb169ffcf402be678069005ec5d1886fb770f59e3279d7463f6"

    /**
     * The ${'$'} escape gives a literal $, and the argument name initalChars must match the
     * server's spelling exactly.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SearchSuggestions(${'$'}initalChars: String!) { searchSuggest(initalChars: ${'$'}initalChars) { keywords } }"

    const val OPERATION_NAME: String = "SearchSuggestions"
  }
}
