/*
 * Writes the required initalChars string of SearchSuggestionsQuery as the only key of the
 * variables object. Decoding is rejected.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SearchSuggestionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SearchSuggestionsQuery_VariablesAdapter : Adapter<SearchSuggestionsQuery> {
  /**
   * Throws IllegalStateException, because these variables are never read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSuggestionsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchSuggestionsQuery,
  ) {
    // The key text is sent exactly as written, so changing its spelling changes the variable name
    // the server receives.
    writer.name("initalChars")
    StringAdapter.toJson(writer, customScalarAdapters, value.initalChars)
  }
}
