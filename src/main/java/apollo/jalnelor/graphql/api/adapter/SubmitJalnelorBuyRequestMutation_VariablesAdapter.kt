/*
 * Writes the buy-request mutation's variables: seven required fields in a fixed order, then
 * requestWasataService only when it is present. Reading variables back is refused, as in the other
 * variables adapters.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SubmitJalnelorBuyRequestMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object SubmitJalnelorBuyRequestMutation_VariablesAdapter : Adapter<SubmitJalnelorBuyRequestMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitJalnelorBuyRequestMutation {
    throw IllegalStateException("Input type used in output position")
  }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitJalnelorBuyRequestMutation) {
    // The writer must already be inside an open object. postId goes out as an integer and price as
    // a double, and the rest are strings.
    writer.name("postId")
    IntAdapter.toJson(writer, customScalarAdapters, value.postId)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("mobile")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobile)
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("district")
    StringAdapter.toJson(writer, customScalarAdapters, value.district)
    writer.name("price")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("notes")
    StringAdapter.toJson(writer, customScalarAdapters, value.notes)
    // An Absent optional writes no key at all, so the field is simply omitted. Present(null) still
    // writes the key, with a JSON null as its value.
    if (value.requestWasataService is Optional.Present) {
      writer.name("requestWasataService")
      // present() unwraps the Optional before the nullable boolean adapter writes its value.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.requestWasataService)
    }
  }
}
