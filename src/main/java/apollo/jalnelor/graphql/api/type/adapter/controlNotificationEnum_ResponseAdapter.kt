/*
 * Maps controlNotificationEnum to and from its JSON string form, resolving incoming strings with
 * safeValueOf and writing outgoing values as their rawValue.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.controlNotificationEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object controlNotificationEnum_ResponseAdapter : Adapter<controlNotificationEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): controlNotificationEnum {
    // If nextString returns null, the !! throws NullPointerException, so the lookup never sees
    // null.
    val rawValue = reader.nextString()!!
    return controlNotificationEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: controlNotificationEnum,
  ) {
    writer.value(value.rawValue)
  }
}
