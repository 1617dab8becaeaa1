/*
 * Maps the CarFuel enum to a plain JSON string: fromJson passes the text read to
 * CarFuel.fromRawValue, and toJson writes rawValue.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.CarFuel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CarFuel_ResponseAdapter : Adapter<CarFuel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarFuel {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return CarFuel.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarFuel,
  ) {
    writer.value(value.rawValue)
  }
}
