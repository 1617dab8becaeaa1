/*
 * Converts fileExtensionTypes to and from JSON. It reads a string and passes it to
 * fileExtensionTypes.fromRawValue, and writes a value back as its rawValue string.
 */
package apollo.jalnelor.graphql.story.type.adapter

import apollo.jalnelor.graphql.story.type.fileExtensionTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object fileExtensionTypes_ResponseAdapter : Adapter<fileExtensionTypes> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): fileExtensionTypes {
    // !! throws NullPointerException on a null string before any lookup is made.
    val rawValue = reader.nextString()!!
    return fileExtensionTypes.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: fileExtensionTypes,
  ) {
    writer.value(value.rawValue)
  }
}
