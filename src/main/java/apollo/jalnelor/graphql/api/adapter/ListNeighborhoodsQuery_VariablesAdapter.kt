/*
 * Serializes ListNeighborhoodsQuery's only variable, the required integer cityId, as one pair in a
 * JSON object the caller has already begun.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.ListNeighborhoodsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ListNeighborhoodsQuery_VariablesAdapter : Adapter<ListNeighborhoodsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListNeighborhoodsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListNeighborhoodsQuery,
  ) {
    // cityId is always written; a value of 12 yields "cityId":12.
    writer.name("cityId")
    IntAdapter.toJson(writer, customScalarAdapters, value.cityId)
  }
}
