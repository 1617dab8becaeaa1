/*
 * Serializes the optional page variable of GetIncomingJalnelorBuyRequestsQuery as a nullable
 * integer; fromJson throws IllegalStateException.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetIncomingJalnelorBuyRequestsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object GetIncomingJalnelorBuyRequestsQuery_VariablesAdapter : Adapter<GetIncomingJalnelorBuyRequestsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIncomingJalnelorBuyRequestsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetIncomingJalnelorBuyRequestsQuery,
  ) {
    // The key is written only for Optional.Present, so Absent sends no "page" at all,
    // Present(null) sends "page":null and Present(2) sends "page":2; present() unwraps the
    // Optional for NullableIntAdapter.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
