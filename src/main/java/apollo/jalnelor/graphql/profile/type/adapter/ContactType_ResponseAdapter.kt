/*
 * Converts ContactType to and from its JSON string form. Reading takes the next string and maps it
 * through ContactType.safeValueOf, and writing emits rawValue. If nextString yields null, the !!
 * throws a NullPointerException.
 */
package apollo.jalnelor.graphql.profile.type.adapter

import apollo.jalnelor.graphql.profile.type.ContactType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ContactType_ResponseAdapter : Adapter<ContactType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactType {
    val rawValue = reader.nextString()!!
    return ContactType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactType,
  ) {
    writer.value(value.rawValue)
  }
}
