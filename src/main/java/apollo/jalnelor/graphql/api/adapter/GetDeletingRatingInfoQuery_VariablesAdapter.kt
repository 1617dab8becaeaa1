/*
 * Serializes the GetDeletingRatingInfoQuery variables, which carry only the integer rateId;
 * fromJson throws IllegalStateException because these variables are only ever written.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetDeletingRatingInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetDeletingRatingInfoQuery_VariablesAdapter : Adapter<GetDeletingRatingInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeletingRatingInfoQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetDeletingRatingInfoQuery,
  ) {
    // rateId 42 is written as "rateId":42 inside the object the caller has opened.
    writer.name("rateId")
    IntAdapter.toJson(writer, customScalarAdapters, value.rateId)
  }
}
