/*
 * Converts the JSON response of the search-suggestions query into SearchSuggestionsQuery.Data and
 * back. Data reads the top-level searchSuggest object through the SearchSuggest adapter, wrapped
 * in obj() for the braces and in nullable() so a JSON null yields a null searchSuggest.
 * SearchSuggest reads one field, keywords, as a list that may be null but whose strings are not.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.StringAdapter
import apollo.jalnelor.graphql.api.SearchSuggestionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object SearchSuggestionsQuery_ResponseAdapter {
  public object Data : Adapter<SearchSuggestionsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("searchSuggest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchSuggestionsQuery.Data {
      var searchSuggest: SearchSuggestionsQuery.SearchSuggest? = null
      while (true) {
        // selectName returns 0 for searchSuggest, and any other result ends the loop; a missing
        // field leaves searchSuggest null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> searchSuggest =
              SearchSuggest.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchSuggestionsQuery.Data(
        searchSuggest = searchSuggest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchSuggestionsQuery.Data,
    ) {
      writer.name("searchSuggest")
      SearchSuggest.obj().nullable().toJson(writer, customScalarAdapters,
          value.searchSuggest)
    }
  }

  public object SearchSuggest : Adapter<SearchSuggestionsQuery.SearchSuggest> {
    public val RESPONSE_NAMES: List<String> = listOf("keywords")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchSuggestionsQuery.SearchSuggest {
      // Stays null when keywords is absent; a response such as {"keywords":["bmw","audi"]} gives a
      // two-item list.
      var keywords: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null; its entries are never null.
          0 -> keywords = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchSuggestionsQuery.SearchSuggest(
        keywords = keywords
      )
    }

    /**
     * Writes only the keywords pair, with a null list as JSON null; the enclosing object comes
     * from the obj() wrapper in Data.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchSuggestionsQuery.SearchSuggest,
    ) {
      writer.name("keywords")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.keywords)
    }
  }
}
