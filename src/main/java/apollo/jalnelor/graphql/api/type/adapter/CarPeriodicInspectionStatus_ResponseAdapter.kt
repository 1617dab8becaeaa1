/*
 * Maps the CarPeriodicInspectionStatus enum to a plain JSON string: fromJson passes the text read
 * to CarPeriodicInspectionStatus.fromRawValue, and toJson writes the value's rawValue as the
 * string.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.CarPeriodicInspectionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CarPeriodicInspectionStatus_ResponseAdapter : Adapter<CarPeriodicInspectionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarPeriodicInspectionStatus {
    // The !! turns a null from nextString into a NullPointerException before any lookup.
    val rawValue = reader.nextString()!!
    return CarPeriodicInspectionStatus.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarPeriodicInspectionStatus,
  ) {
    writer.value(value.rawValue)
  }
}
