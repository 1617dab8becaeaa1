/*
 * Converts nafathServiceStatus to and from JSON. It reads a string and passes it to
 * nafathServiceStatus.fromRawValue, and writes a value back as its rawValue string.
 */
package apollo.jalnelor.graphql.signup.type.adapter

import apollo.jalnelor.graphql.signup.type.nafathServiceStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object nafathServiceStatus_ResponseAdapter : Adapter<nafathServiceStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nafathServiceStatus {
    // !! throws NullPointerException if the string is null, so fromRawValue always gets a non-null
    // value.
    val rawValue = reader.nextString()!!
    return nafathServiceStatus.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: nafathServiceStatus,
  ) {
    writer.value(value.rawValue)
  }
}
