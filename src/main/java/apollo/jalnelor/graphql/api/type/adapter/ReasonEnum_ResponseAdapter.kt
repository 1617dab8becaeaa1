/*
 * Maps the ReasonEnum enum to a plain JSON string: fromJson passes the text read to
 * ReasonEnum.fromRawValue, and toJson writes rawValue.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.ReasonEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ReasonEnum_ResponseAdapter : Adapter<ReasonEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReasonEnum {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return ReasonEnum.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReasonEnum,
  ) {
    writer.value(value.rawValue)
  }
}
