/*
 * Writes ListCitiesQuery's single required provinceId as a JSON integer into an object the caller
 * has opened.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.ListCitiesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ListCitiesQuery_VariablesAdapter : Adapter<ListCitiesQuery> {
  /**
   * Decoding is refused because variables are only ever serialized for the request.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListCitiesQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListCitiesQuery,
  ) {
    // A provinceId of 4 produces "provinceId":4.
    writer.name("provinceId")
    IntAdapter.toJson(writer, customScalarAdapters, value.provinceId)
  }
}
