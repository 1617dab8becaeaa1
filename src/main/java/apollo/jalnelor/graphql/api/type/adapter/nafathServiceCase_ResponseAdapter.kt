/*
 * Maps nafathServiceCase to and from JSON strings: a read string is resolved through safeValueOf,
 * and writing emits the value's rawValue unchanged.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.nafathServiceCase
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object nafathServiceCase_ResponseAdapter : Adapter<nafathServiceCase> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nafathServiceCase {
    // The !! throws NullPointerException on a null from nextString, before safeValueOf is
    // consulted.
    val rawValue = reader.nextString()!!
    return nafathServiceCase.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: nafathServiceCase,
  ) {
    writer.value(value.rawValue)
  }
}
