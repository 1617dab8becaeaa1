/*
 * Maps the JobsQualification enum to a plain JSON string: fromJson passes the text read to
 * JobsQualification.fromRawValue, and toJson writes the value's rawValue back.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.JobsQualification
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object JobsQualification_ResponseAdapter : Adapter<JobsQualification> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobsQualification {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return JobsQualification.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobsQualification,
  ) {
    writer.value(value.rawValue)
  }
}
