/*
 * Maps buyButtonNames to and from JSON strings: fromJson reads a string and resolves it with
 * safeValueOf, and toJson writes rawValue.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.buyButtonNames
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object buyButtonNames_ResponseAdapter : Adapter<buyButtonNames> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): buyButtonNames {
    // The !! throws NullPointerException if nextString yields null, so safeValueOf is only called
    // with a real string.
    val rawValue = reader.nextString()!!
    return buyButtonNames.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: buyButtonNames,
  ) {
    writer.value(value.rawValue)
  }
}
