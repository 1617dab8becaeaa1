/*
 * Converts VerifyStatus to and from its JSON string. Reading passes the next string to
 * VerifyStatus.fromRawValue, and writing emits rawValue. The !! means a null string throws a
 * NullPointerException instead of producing a null status.
 */
package apollo.jalnelor.graphql.profile.type.adapter

import apollo.jalnelor.graphql.profile.type.VerifyStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object VerifyStatus_ResponseAdapter : Adapter<VerifyStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyStatus {
    val rawValue = reader.nextString()!!
    return VerifyStatus.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyStatus,
  ) {
    writer.value(value.rawValue)
  }
}
