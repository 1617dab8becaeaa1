/*
 * Writes the keyword variable of AutoCorrectSearchQuery as a single JSON string field.
 * Deserialization is refused.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.AutoCorrectSearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AutoCorrectSearchQuery_VariablesAdapter : Adapter<AutoCorrectSearchQuery> {
  /**
   * Variables are never read back, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoCorrectSearchQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AutoCorrectSearchQuery,
  ) {
    // Adds one pair, "keyword" and its string value, into an object the caller has already begun.
    writer.name("keyword")
    StringAdapter.toJson(writer, customScalarAdapters, value.keyword)
  }
}
