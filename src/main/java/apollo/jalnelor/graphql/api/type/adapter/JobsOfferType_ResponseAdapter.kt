/*
 * Maps the JobsOfferType enum to a plain JSON string: fromJson passes the text read to
 * JobsOfferType.fromRawValue, and toJson writes the value's rawValue.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.JobsOfferType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object JobsOfferType_ResponseAdapter : Adapter<JobsOfferType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobsOfferType {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return JobsOfferType.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobsOfferType,
  ) {
    writer.value(value.rawValue)
  }
}
