/*
 * Writes the single car variable of CarClassQuery as a JSON string field. Parsing variables back
 * is refused.
 */
package apollo.jalnelor.graphql.meta.adapter

import apollo.jalnelor.graphql.meta.CarClassQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CarClassQuery_VariablesAdapter : Adapter<CarClassQuery> {
  /**
   * Any attempt to read the variables throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarClassQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarClassQuery,
  ) {
    // The key is written bare, so the caller must have opened the enclosing object; car is
    // non-null and is always sent.
    writer.name("car")
    StringAdapter.toJson(writer, customScalarAdapters, value.car)
  }
}
