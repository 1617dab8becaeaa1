/*
 * Maps the CarOrRelated enum to a plain JSON string: fromJson passes the text read to
 * CarOrRelated.fromRawValue, and toJson writes the value's rawValue.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.CarOrRelated
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CarOrRelated_ResponseAdapter : Adapter<CarOrRelated> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarOrRelated {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return CarOrRelated.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarOrRelated,
  ) {
    writer.value(value.rawValue)
  }
}
