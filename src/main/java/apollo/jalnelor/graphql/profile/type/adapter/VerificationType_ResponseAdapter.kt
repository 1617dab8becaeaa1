/*
 * Converts VerificationType to and from its JSON string. Unlike the other enum adapters here,
 * reading maps through VerificationType.fromRawValue, not safeValueOf. Writing emits rawValue, and
 * a null string from nextString fails at !!.
 */
package apollo.jalnelor.graphql.profile.type.adapter

import apollo.jalnelor.graphql.profile.type.VerificationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object VerificationType_ResponseAdapter : Adapter<VerificationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerificationType {
    val rawValue = reader.nextString()!!
    return VerificationType.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerificationType,
  ) {
    writer.value(value.rawValue)
  }
}
