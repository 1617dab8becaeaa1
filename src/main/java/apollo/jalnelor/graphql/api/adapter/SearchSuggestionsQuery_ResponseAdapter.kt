package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SearchSuggestionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object SearchSuggestionsQuery_ResponseAdapter {
  public object Data : Adapter<SearchSuggestionsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("searchSuggest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSuggestionsQuery.Data {
      var _searchSuggest: SearchSuggestionsQuery.SearchSuggest? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _searchSuggest = SearchSuggest.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchSuggestionsQuery.Data(
        searchSuggest = _searchSuggest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchSuggestionsQuery.Data,
    ) {
      writer.name("searchSuggest")
      SearchSuggest.obj().nullable().toJson(writer, customScalarAdapters, value.searchSuggest)
    }
  }

  public object SearchSuggest : Adapter<SearchSuggestionsQuery.SearchSuggest> {
    public val RESPONSE_NAMES: List<String> = listOf("keywords")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSuggestionsQuery.SearchSuggest {
      var _keywords: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _keywords = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchSuggestionsQuery.SearchSuggest(
        keywords = _keywords
      )
    }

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
