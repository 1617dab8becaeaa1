/*
 * Writes the single optional page variable of GetOutgoingJalnelorBuyRequestsQuery into a JSON
 * object the caller has opened; when page is absent nothing at all is written, which leaves the
 * object empty.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetOutgoingJalnelorBuyRequestsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object GetOutgoingJalnelorBuyRequestsQuery_VariablesAdapter : Adapter<GetOutgoingJalnelorBuyRequestsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOutgoingJalnelorBuyRequestsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetOutgoingJalnelorBuyRequestsQuery,
  ) {
    // Present(2) writes "page":2 and Present(null) writes "page":null, so an absent page and an
    // explicit null stay distinct on the wire.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
