/*
 * Writes the GetBuyRequestByIdQuery variables, a single required string id, into the caller's open
 * JSON object; fromJson throws IllegalStateException.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetBuyRequestByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetBuyRequestByIdQuery_VariablesAdapter : Adapter<GetBuyRequestByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyRequestByIdQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBuyRequestByIdQuery,
  ) {
    // id is written as a JSON string, so an id held as "42" goes out as "id":"42", not as a
    // number.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
