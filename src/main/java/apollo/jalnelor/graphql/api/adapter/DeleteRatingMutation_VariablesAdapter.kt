/*
 * Serializes the DeleteRatingMutation variables as two required integers, operationTiket followed
 * by rateId; the reverse direction is not supported and throws IllegalStateException.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.DeleteRatingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DeleteRatingMutation_VariablesAdapter : Adapter<DeleteRatingMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteRatingMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteRatingMutation,
  ) {
    // Keys are written in this fixed order, so operationTiket 7 and rateId 42 give
    // "operationTiket":7,"rateId":42 inside the caller's open object.
    writer.name("operationTiket")
    IntAdapter.toJson(writer, customScalarAdapters, value.operationTiket)
    writer.name("rateId")
    IntAdapter.toJson(writer, customScalarAdapters, value.rateId)
  }
}
