/*
 * Maps the JobsExperienceLevel enum to a plain JSON string: fromJson passes the text read to
 * JobsExperienceLevel.fromRawValue, and toJson writes the value's rawValue back.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.JobsExperienceLevel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object JobsExperienceLevel_ResponseAdapter : Adapter<JobsExperienceLevel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobsExperienceLevel {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return JobsExperienceLevel.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobsExperienceLevel,
  ) {
    writer.value(value.rawValue)
  }
}
