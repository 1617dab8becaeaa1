/*
 * Converts ProfileType to and from its JSON string. fromJson maps the next string through
 * ProfileType.safeValueOf, and toJson writes rawValue. The !! turns a null string into a
 * NullPointerException rather than a null ProfileType.
 */
package apollo.jalnelor.graphql.profile.type.adapter

import apollo.jalnelor.graphql.profile.type.ProfileType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProfileType_ResponseAdapter : Adapter<ProfileType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileType {
    val rawValue = reader.nextString()!!
    return ProfileType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileType,
  ) {
    writer.value(value.rawValue)
  }
}
