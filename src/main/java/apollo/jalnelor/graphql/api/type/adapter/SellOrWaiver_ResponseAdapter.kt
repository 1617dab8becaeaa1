/*
 * Converts the SellOrWaiver enum to and from JSON: reading takes a string and maps it through
 * fromRawValue, and writing emits the value's rawValue as a plain string.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.SellOrWaiver
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SellOrWaiver_ResponseAdapter : Adapter<SellOrWaiver> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SellOrWaiver {
    // If nextString returns null, the !! throws NullPointerException here, so fromRawValue only
    // ever receives a non-null string.
    val rawValue = reader.nextString()!!
    return SellOrWaiver.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SellOrWaiver,
  ) {
    writer.value(value.rawValue)
  }
}
