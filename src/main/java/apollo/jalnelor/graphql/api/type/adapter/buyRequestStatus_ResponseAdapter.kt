/*
 * Maps buyRequestStatus to and from JSON strings: a read string is resolved through safeValueOf,
 * and writing emits the value's rawValue unchanged.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.buyRequestStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object buyRequestStatus_ResponseAdapter : Adapter<buyRequestStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): buyRequestStatus {
    // The !! turns a null from nextString into a NullPointerException before the lookup runs.
    val rawValue = reader.nextString()!!
    return buyRequestStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: buyRequestStatus,
  ) {
    writer.value(value.rawValue)
  }
}
