/*
 * Maps the JobsContractType enum to a plain JSON string: fromJson passes the text read to
 * JobsContractType.fromRawValue, and toJson writes the value's rawValue.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.JobsContractType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object JobsContractType_ResponseAdapter : Adapter<JobsContractType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobsContractType {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return JobsContractType.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobsContractType,
  ) {
    writer.value(value.rawValue)
  }
}
