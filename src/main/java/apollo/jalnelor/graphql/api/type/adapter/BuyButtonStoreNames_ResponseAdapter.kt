/*
 * Maps the BuyButtonStoreNames enum to a plain JSON string: fromJson resolves the text through
 * BuyButtonStoreNames.safeValueOf, and toJson writes the value's rawValue back.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.BuyButtonStoreNames
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BuyButtonStoreNames_ResponseAdapter : Adapter<BuyButtonStoreNames> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyButtonStoreNames {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return BuyButtonStoreNames.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyButtonStoreNames,
  ) {
    writer.value(value.rawValue)
  }
}
