/*
 * Maps the Bank enum to and from a plain JSON string: fromJson resolves the text through
 * Bank.safeValueOf, and toJson writes rawValue.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.Bank
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object Bank_ResponseAdapter : Adapter<Bank> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Bank {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return Bank.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Bank,
  ) {
    writer.value(value.rawValue)
  }
}
