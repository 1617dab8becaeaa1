/*
 * Maps the CarGear enum to a plain JSON string: fromJson passes the text read to
 * CarGear.fromRawValue, and toJson writes rawValue.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.CarGear
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CarGear_ResponseAdapter : Adapter<CarGear> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarGear {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return CarGear.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarGear,
  ) {
    writer.value(value.rawValue)
  }
}
